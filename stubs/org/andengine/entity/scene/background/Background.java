// Stand-in for AndEngine's Background: a colour behind the scene; nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
    public Background(Color pColor) {
    }
}
