/*
 * Follows both ads through one won round. The banner is visible during battle. The interstitial
 * loads once the enemy wall falls and is shown once when Next Level is tapped, after which it is
 * unloaded and the banner is hidden. All ad state is read by field name through reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import melsavio.satthatlegend.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void theBannerShowsInBattleAndTheInterstitialLoadsAtRoundEndAndShowsAtTheNextLevel()
            throws Exception {
        Player p = Battle.start(2, 0, 1);
        View banner = Player.get(p.activity, "bannerAd");
        Object interstitial = Player.get(p.activity, "interstitialAd");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(false, Player.get(interstitial, "loaded"));

        BattleScene b = Battle.game();
        // 400 damage brings down the right wall on day 2, which ends the round.
        b.rightWall.takeDamage(400);
        p.idle(0.2f);
        assertEquals(true, Player.get(interstitial, "loaded"));
        assertEquals(0, (int) Player.get(interstitial, "shownCount"));
        // Six seconds let the round-end screen appear before its button is searched for.
        p.idle(6);
        p.tap(Battle.find(GameLevelScene.forManager(b), NextLevelButton.class));
        p.idle(3);
        assertEquals(1, (int) Player.get(interstitial, "shownCount"));
        assertEquals(false, Player.get(interstitial, "loaded"));
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }
}
