package unnamed;

import android.view.View;

/**
 * Looks up views by id for the bind callbacks: the activity or view itself, or a fragment's root
 * view. Generic like the platform's findViewById, so activities and views implement it as they are.
 */
public interface ViewFinder {

    <T extends View> T findViewById(int id);
}
