/*
 * Calls small helper classes directly and checks their results against the Android objects they
 * wrap or build. These are the accessibility compat wrappers, a Parcelable creator built from a
 * delegate, a buffer of items read from a services data holder, an empty compacting array,
 * SDK-level checks and a float divider. Each test stands alone. The SDK test changes
 * Build.VERSION.SDK_INT with ReflectionHelpers so the checks see other levels.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import com.google.android.gms.common.data.DataHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The library pieces no game code calls, called as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void nodeInfoCompatSetsThePlatformNode() {
        // The compat object wraps this platform node. Every setter below is then checked on info
        // itself, which shows the writes go straight through.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfoCompat compat = new AccessibilityNodeInfoCompat(info);
        compat.addAction(AccessibilityNodeInfo.ACTION_CLICK);
        compat.setClassName("android.widget.ListView");
        compat.setScrollable(true);
        assertTrue((info.getActions() & AccessibilityNodeInfo.ACTION_CLICK) != 0);
        assertEquals("android.widget.ListView", info.getClassName());
        assertTrue(info.isScrollable());
        // Two wrappers of the same node are equal. A wrapper of null is not equal to one that
        // holds a node.
        assertEquals(compat, new AccessibilityNodeInfoCompat(info));
        assertFalse(compat.equals(new AccessibilityNodeInfoCompat(null)));
    }

    @Test
    public void platformProviderForwardsToTheCompatProvider() {
        // getProvider returns an Object that is cast to the platform provider. A compat provider
        // with no overrides answers null or false to every call.
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) new AccessibilityNodeProviderCompat().getProvider();
        assertNull(provider.createAccessibilityNodeInfo(0));
        assertFalse(provider.performAction(0, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertNull(provider.findAccessibilityNodeInfosByText("OK", 0));
    }

    /**
     * Joins the parcel's string with the loader it receives, so the result shows which loader
     * reached createFromParcel.
     */
    private static final ParcelableDelegate DELEGATE = new ParcelableDelegate() {
        @Override
        public Object createFromParcel(Parcel source, ClassLoader classLoader) {
            return source.readString() + "/" + classLoader;
        }

        @Override
        public Object[] newArray(int size) {
            return new String[size];
        }
    };

    private static Parcel parcelOf(String text) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(text);
        // Rewinds to the start so readString returns the string just written. Without it, reading
        // would start past the end.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void factoryCreatorCreatesFromAParcelWithTheLoaderItIsGiven() {
        Parcelable.Creator creator = CreatorFactory.createCreator(DELEGATE);
        // The plain Creator call passes a null loader, giving "day/null".
        assertEquals("day/null", creator.createFromParcel(parcelOf("day")));
        assertEquals(3, creator.newArray(3).length);
        ClassLoader loader = getClass().getClassLoader();
        // The cast proves the creator also implements ClassLoaderCreator, and the given loader is
        // passed through to the delegate.
        assertEquals("day/" + loader, ((Parcelable.ClassLoaderCreator) creator).createFromParcel(parcelOf("day"), loader));
    }

    /**
     * Fills every column the DataItem getters read. data holds the id as one byte, so each row's
     * data differs, while icon is the same byte 7 in every row.
     */
    private static ContentValues row(int id, String name, boolean selected) {
        ContentValues row = new ContentValues();
        row.put("id", id);
        row.put("name", name);
        row.put("data", new byte[] {(byte) id});
        row.put("selected", selected);
        row.put("description", name + " row");
        row.put("icon", new byte[] {7});
        return row;
    }

    @Test
    public void dataItemBufferReadsTheHoldersRows() {
        // Rows are indexed in the order given to the holder, so item 1 is the witch row.
        DataItemBuffer buffer = new DataItemBuffer(new DataHolder(row(4, "archer", false), row(9, "witch", true)));
        DataItem second = buffer.getItem(1);
        assertEquals(9, second.getId());
        assertEquals("witch", second.getName());
        assertArrayEquals(new byte[] {9}, second.getData());
        assertTrue(second.isSelected());
        assertEquals("witch row", second.getDescription());
        assertArrayEquals(new byte[] {7}, second.getIcon());
        // get returns Object, so a cast is needed to reach the DataItem getters.
        assertEquals("archer", ((DataItem) buffer.get(0)).getName());
        assertFalse(((DataItem) buffer.get(0)).isSelected());
    }

    @Test
    public void compactingArrayStartsAndClearsEmpty() {
        CompactingArray array = new CompactingArray();
        assertEquals(0, array.size());
        // Clearing an already empty array is allowed and leaves the size at 0.
        array.clear();
        assertEquals(0, array.size());
    }

    @Test
    public void sdkLevelsReadTheRunningLevel() {
        // At Robolectric's default SDK level, which is above 8, the at-most-8 check is false.
        assertFalse(SdkLevels.isApiAtMost8());
        assertTrue(SdkLevels.atLeastApi14);
        // The checks read SDK_INT on each call. 12 falls within 11 to 13, while 8 passes only the
        // at-most-8 check.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 12);
        assertTrue(SdkLevels.isApi11To13());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 8);
        assertTrue(SdkLevels.isApiAtMost8());
        assertFalse(SdkLevels.isApi11To13());
    }

    @Test
    public void dividerDivides() {
        assertSame(Divider.getInstance(), Divider.getInstance());
        // 5 / 2 = 2.5. Float division by zero gives positive infinity rather than throwing.
        assertEquals(2.5f, Divider.getInstance().apply(5f, 2f), 0f);
        assertEquals(Float.POSITIVE_INFINITY, Divider.getInstance().apply(1f, 0f), 0f);
    }
}
