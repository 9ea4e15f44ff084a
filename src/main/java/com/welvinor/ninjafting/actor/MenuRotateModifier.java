/*
 * A rotation modifier whose finish hook builds the buttons of a result menu. When the spin ends,
 * it adds two scaled sprite buttons with IDs 3 and 1 and builds their animations. It then turns on
 * the background, routes clicks to the menu itself and lays the buttons out side by side.
 */
package com.welvinor.ninjafting.actor;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.welvinor.ninjafting.scene.GameScene;

class MenuRotateModifier extends RotationModifier
{

	final ResultMenuScene menu;
	private final ITiledTextureRegion[] regions;
	private final VertexBufferObjectManager manager;

	MenuRotateModifier(ResultMenuScene menu, float pDuration, float pRotationFrom, float pRotationTo, ITiledTextureRegion[] textureRegions,
			VertexBufferObjectManager vertexBufferObjectManager)
	{
		super(pDuration, pRotationFrom, pRotationTo);
		this.menu = menu;
		this.regions = textureRegions;
		this.manager = vertexBufferObjectManager;

	}

	protected void showMenuItems(IEntity pEntity)
	{
		// The base finish logic runs first, so any listeners of this modifier are notified before
		// the buttons appear.
		super.onModifierFinished(pEntity);
		// Buttons
		ScaleMenuItemDecorator playButton = new ScaleMenuItemDecorator(new SpriteMenuItem(3, regions[14], manager), 1.2f, 1.0f);
		menu.addMenuItem(playButton);

		ScaleMenuItemDecorator closeButton = new ScaleMenuItemDecorator(new SpriteMenuItem(1, regions[9], manager), 1.2f, 1.0f);
		menu.addMenuItem(closeButton);

		// This must follow both addMenuItem calls so that every item gets its animations.
		menu.buildAnimations();

		menu.setBackgroundEnabled(true);

		menu.setOnMenuItemClickListener(menu);

		// Positions are set after buildAnimations, which places items through the menu's animator,
		// so these coordinates are the ones kept. For example, with screenWidth 800 and a button
		// 100 wide, the centres are x 350 and x 450 at y 100.
		playButton.setPosition(GameScene.screenWidth / 2 - playButton.getWidth() / 2, 100);
		closeButton.setPosition(GameScene.screenWidth / 2 + closeButton.getWidth() / 2, 100);
	}

	@Override
	protected void onModifierFinished(IEntity pItem)
	{
		showMenuItems(pItem);
	}
}
