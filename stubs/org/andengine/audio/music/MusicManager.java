// Stand-in for the engine's music manager. Each track keeps its own player, so it holds nothing.
package org.andengine.audio.music;

public class MusicManager {
}
