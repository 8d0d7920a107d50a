/*
 * Receives a chosen position as an int through onIndexSelected.
 */
package unnamed;

public interface IntCallback {
    void onIndexSelected(int which);
}
