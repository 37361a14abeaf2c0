/*
 * A component binding that exposes an Android View and can refresh it.
 */
package unnamed;

import android.view.View;

public interface ViewBinding extends ComponentBinding {

    void refresh();
    View getView();
}
