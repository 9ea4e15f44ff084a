// Stand-in for AndEngine's Color: nothing is drawn, so a colour is only a name the game can pass.
package org.andengine.util.adt.color;

public class Color {
    public static final Color BLACK = new Color(), RED = new Color(), YELLOW = new Color(), CYAN = new Color(), TRANSPARENT = new Color();
}
