/*
 * A plain sprite from region 6 of the supplied array that carries an animated child icon from
 * region 10, whose frames loop every 300 ms.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedIconSprite extends Sprite
{
	public AnimatedIconSprite(float x, float y, ITiledTextureRegion[] pTextureRegions, VertexBufferObjectManager vertexBufferObjectManager)
	{
		super(x, y, pTextureRegions[6], vertexBufferObjectManager);

		AnimatedSprite icon = new AnimatedSprite(x, this.getHeight() / 2, pTextureRegions[10], vertexBufferObjectManager);
		// The child's first position is replaced here: in the parent's centre-anchored local
		// coordinates, x -18 puts its centre left of the parent's left edge, and y aligns its top
		// edge with the parent's top.
		icon.setPosition(-18, this.getHeight() - icon.getHeight() / 2);
		icon.animate(300);
		this.attachChild(icon);

	}

}
