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
        View banner = Battle.get(p.activity, "bannerAd");
        Object interstitial = Battle.get(p.activity, "interstitialAd");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(false, Battle.get(interstitial, "loaded"));

        BattleScene b = Battle.game();
        b.rightWall.takeDamage(400);
        p.idle(0.2f);
        assertEquals(true, Battle.get(interstitial, "loaded"));
        assertEquals(0, (int) Battle.get(interstitial, "shownCount"));
        p.idle(6);
        p.tap(Battle.find(GameLevelScene.forManager(b), RetryButton.class));
        p.idle(3);
        assertEquals(1, (int) Battle.get(interstitial, "shownCount"));
        assertEquals(false, Battle.get(interstitial, "loaded"));
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }
}
