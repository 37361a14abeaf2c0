/*
 * Builds a map layer that shows a day on a path of ten markers: a background, a path picture whose
 * tile follows the day's group of ten, a day label, ten touchable markers and an animated player
 * flag. Marker positions come from GameProgress.tables, one layout per group, scaled to the screen
 * and offset from the background's left edge. setDay re-lays the markers for the day's group,
 * marks the earlier days of that group as passed with tile 1 and slides the flag to the day's
 * marker.
 */
package Menu;

import unnamed.GameProgress;
import unnamed.GameAssets;
import unnamed.Layer;
import unnamed.MoveModifier;
import unnamed.ManagedScene;
import unnamed.MapPoint;

public final class DayProgress extends Layer {
	
	private final float 			width;
	private final float				height;
	
	/**
	 * Left edge of the centered background; every marker x is measured from it.
	 */
	private final float				startX;
	
	private org.andengine.entity.sprite.AnimatedSprite 			pathSprite;
	private org.andengine.entity.text.Text					dayLabel;
	private org.andengine.entity.sprite.AnimatedSprite			playerMarker;
	private final MapPoint 			dayMarkers[];
	private final ManagedScene		scene;
	
	public DayProgress(ManagedScene contextScene, float cameraWidth, float cameraHeight) {
		super();
		scene = contextScene;
		width = cameraWidth;
		height = cameraHeight;
		org.andengine.entity.sprite.Sprite bg = new org.andengine.entity.sprite.Sprite(0, 0,
				760.f * GameAssets.getScaleX(),
				390.f * GameAssets.getScaleY(),
				GameAssets.mapBg, GameAssets.getEngine().getVertexBufferObjectManager());
		// Centers the background: with a camera 800 wide at scale 1 the 760-wide image sits at x =
		// 400 - 380 = 20.
		bg.setX(0.5f * cameraWidth - bg.getWidth() * 0.5f);
		
		// Path overlay with the background's size, 20 scaled units lower; its tile shows the day's
		// group.
		pathSprite = new org.andengine.entity.sprite.AnimatedSprite(
				0, 20.f * GameAssets.getScaleY(), 760.f * GameAssets.getScaleX(), 390.f * GameAssets.getScaleY(),
				GameAssets.mapBorders, GameAssets.getEngine().getVertexBufferObjectManager());
		pathSprite.setX(0.5f * cameraWidth - pathSprite.getWidth() * 0.5f);
		attachChild(bg);
		attachChild(pathSprite);
		
		dayMarkers = new MapPoint[10];
		startX = bg.getX();
		
		dayLabel = new org.andengine.entity.text.Text(0, 0, 
				GameAssets.fontLargeAlt, 
				"Day 1", 20, GameAssets.getEngine().getVertexBufferObjectManager());
		// Centers the label near the background's bottom, 1.2 label heights above that edge; its
		// 20-character cap fits "Day " plus the level.
		dayLabel.setPosition(0.5f * cameraWidth - dayLabel.getWidth() * 0.5f, bg.getY() + bg.getHeight() - (dayLabel.getHeight() * 1.2f));
		attachChild(dayLabel);
		
		for(int i = 0; i < dayMarkers.length; i++) {
			dayMarkers[i] = new MapPoint(60.f * GameAssets.getScaleX(), 60.f * GameAssets.getScaleY(), 
					GameAssets.mapPoint, 
					GameAssets.getEngine().getVertexBufferObjectManager());
			scene.registerTouchArea(dayMarkers[i]);
			attachChild(dayMarkers[i]);
			
			// Starts with the first group's layout; a table entry of (3, 2) at scale 1 lands at x
			// = startX + 132 and y = 88.
			dayMarkers[i].setPosition(startX + (GameProgress.tables
									[getDayGroup(1)]
									[i][0] * 44) * GameAssets.getScaleX(),
						(GameProgress.tables
								[getDayGroup(1)]
								[i][1] * 44) * GameAssets.getScaleY());
			
		}
		
		playerMarker = new org.andengine.entity.sprite.AnimatedSprite(0, 0, 
				40.f * GameAssets.getScaleX(),
				40.f * GameAssets.getScaleY(), 
				GameAssets.playerFlag, GameAssets.getEngine().getVertexBufferObjectManager());
		
		// Cycles the flag's frames every 100 milliseconds.
		playerMarker.animate(100);
		
		attachChild(playerMarker);
		
	}
	
	// Moves the markers to the layout of the group that contains the given day
	private void positionDayMarkers(int atDay) {
		for(int i = 0; i < dayMarkers.length; i++) {
			dayMarkers[i].setPosition(startX + (GameProgress.tables
					[getDayGroup(atDay)]
					[i][0] * 44) * GameAssets.getScaleX(),
				(GameProgress.tables
						[getDayGroup(atDay)]
						[i][1] * 44) * GameAssets.getScaleY());
		}
	}
	
	// 0 for days 1-10, 1 for days 11-20, 2 after that
	private static int getDayGroup(int day) {
		return (day <= 10) ? 0 :
			(day > 10 && day <= 20) ? 1 : 2;
	}
	
	/**
	 * Day must be between 1 and 30, since each group picks one of the ten markers with day minus
	 * 1, 11 or 21.
	 */
	public final void setDay(int day) {
		dayLabel.setText("Day " + GameProgress.getLevel());
		// Path tile 0 covers days 1-10, tile 1 days 11-20 and tile 2 days past 20.
		if(day >= 11 && day <= 20) {
			pathSprite.setCurrentTileIndex(1);
		}
		else if(day > 20) {
			pathSprite.setCurrentTileIndex(2);
		}
		else {
			pathSprite.setCurrentTileIndex(0);
		}
		// The markers take the layout of the day's group, also when a game continues or restarts
		// in another group.
		positionDayMarkers(day);
		// All markers go back to tile 0 first so passed marks from an earlier day or group don't
		// linger.
		for(int i = 0; i < 10; i++) {
			dayMarkers[i].setCurrentTileIndex(0);
		}
		// Example: day 14 takes the 11-20 branch, the flag slides over half a second to marker 3
		// and markers 0 to 2 turn to tile 1.
		if(day < 11) {
			playerMarker.registerEntityModifier(new MoveModifier(0.5f, 
					playerMarker.getX(),
					dayMarkers[day - 1].getX(), 
					playerMarker.getY(),
					dayMarkers[day - 1].getY()));
			for(int i = 0;i < day - 1; i++) {
				dayMarkers[i].setCurrentTileIndex(1);
			}
		}
		else if(day >= 11 && day < 21) {
			playerMarker.registerEntityModifier(new MoveModifier(0.5f, 
					playerMarker.getX(),
					dayMarkers[day - 11].getX(), 
					playerMarker.getY(),
					dayMarkers[day - 11].getY()));
			for(int i = 0;i < day - 11; i++) {
				dayMarkers[i].setCurrentTileIndex(1);
			}
		}
		else /* levelMarker >= 21 */ {
			playerMarker.registerEntityModifier(new MoveModifier(0.5f, 
					playerMarker.getX(),
					dayMarkers[day - 21].getX(), 
					playerMarker.getY(),
					dayMarkers[day - 21].getY()));
			for(int i = 0;i < day - 21; i++) {
				dayMarkers[i].setCurrentTileIndex(1);
			}
		}
	}

}
