/*
 * Class with no fields and no methods beyond an empty constructor.
 */
package app.ui.misc;

public class SeekBarState {

    public SeekBarState() {

    }
}
