/*
 * Menu scenes shown at the end of play, with click handling reduced to an item ID for subclasses.
 * The first constructor builds a congratulations panel with ticker text that fades and scales in,
 * then spins. Only when that spin finishes does MenuRotateModifier add the buttons and enable the
 * background. The second constructor builds a translucent window and adds its buttons at once:
 * play (3) on a win or back (2) otherwise, plus close (1) in both cases. Both constructors route
 * clicks through onMenuItemClicked to the abstract onOptionChosen.
 */
package com.welvinor.ninjafting.actor;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TickerText;
import org.andengine.entity.text.TickerText.TickerTextOptions;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

import com.welvinor.ninjafting.events.ResourceManager;
import com.welvinor.ninjafting.scene.GameScene;

public abstract class ResultMenuScene extends MenuScene implements IOnMenuItemClickListener
{

	public ResultMenuScene(ResourceManager resourceManager, BoundCamera pCamera, ITiledTextureRegion[] textureRegions, VertexBufferObjectManager vertexBufferObjectManager)
	{
		super(pCamera);

		// A 500 by 400 panel centred on the screen.
		Rectangle outer = new Rectangle(GameScene.screenWidth / 2, GameScene.screenHeight / 2, 500, 400, vertexBufferObjectManager);
		outer.setColor(Color.RED);

		// As a child, inner uses outer's local coordinates, so a centre of (250, 200) and a size
		// of 498 by 398 leave a 1-pixel red border.
		Rectangle inner = new Rectangle(outer.getWidth() / 2, outer.getHeight() / 2, outer.getWidth() - 2, outer.getHeight() - 2, vertexBufferObjectManager);
		inner.setColor(Color.BLACK);

		inner.setAlpha(0.8f);
		outer.attachChild(inner);

		// Sets the sprite's centre at half the region's size in from the left and top edges, which
		// puts it flush in the panel's top-left corner.
		AnimatedSprite congratulation = new AnimatedSprite(textureRegions[17].getWidth() / 2, outer.getHeight() - textureRegions[17].getHeight() / 2,
				textureRegions[17], vertexBufferObjectManager);

		// Eight 100 ms durations match frames 1 through 8, which loop, so frame 0 is not part of
		// the loop.
		congratulation.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100 }, 1, 8, true);
		outer.attachChild(congratulation);

		// TickerText reveals the message at 10 characters per second, centred in the panel.
		Text text = new TickerText(outer.getWidth() / 2, outer.getHeight() / 2, resourceManager.font, "Congratulations!!!\n\n" +
				"You have just finished excellently the game.\n\n" +
				"But I don’t believe, you can finish it one more time\n\n" +
				"Wish you have happy moments.\n" + "\n3 2 1!", new TickerTextOptions(
				HorizontalAlign.CENTER, 10), vertexBufferObjectManager);

		// First, alpha 0 to 1 and scale 0.5 to 1 run together over 10 s. Then a 3 s full turn
		// runs, and its finish adds the buttons, so the menu has no items to click until about 13
		// s have passed.
		text.registerEntityModifier(new SequenceEntityModifier(new ParallelEntityModifier(new AlphaModifier(10, 0f, 1f), new ScaleModifier(10, 0.5f, 1f)),
				new MenuRotateModifier(this, 3, 0, 360, textureRegions, vertexBufferObjectManager)));

		// Standard alpha blending so the fade-in from alpha 0 actually shows.
		text.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		outer.attachChild(text);
		attachChild(outer);
	}

	public ResultMenuScene(boolean isWin, ResourceManager resourceManager, BoundCamera pCamera, ITiledTextureRegion[] textureRegions,
			VertexBufferObjectManager vertexBufferObjectManager)
	{
		super(pCamera);

		// windows
		Rectangle windows = new Rectangle(GameScene.screenWidth / 2, GameScene.screenHeight / 2, GameScene.screenWidth / 3 * 2,
				GameScene.screenHeight / 3 * 2, vertexBufferObjectManager);
		windows.setColor(Color.CYAN);
		windows.setAlpha(0.5f);
		attachChild(windows);

		Text text = new Text(0, 0, resourceManager.font, "GameOver", vertexBufferObjectManager);
		text.setScale(1.2f);
		text.setColor(Color.YELLOW);
		// Placed at the window's top-centre in local coordinates, so the text straddles the top
		// edge.
		text.setPosition(windows.getWidth() / 2, windows.getHeight());
		windows.attachChild(text);

		// Buttons
		if (isWin)
		{
			ScaleMenuItemDecorator playButton = new ScaleMenuItemDecorator(new SpriteMenuItem(3, textureRegions[14], vertexBufferObjectManager), 1.2f,
					1.0f);
			addMenuItem(playButton);
		}
		else
		{
			text.setText("MenuGame");
			ScaleMenuItemDecorator backButton = new ScaleMenuItemDecorator(new SpriteMenuItem(2, textureRegions[18], vertexBufferObjectManager),
					1.2f, 1.0f);
			addMenuItem(backButton);
		}

		// Close, with ID 1, is added in both cases, after the outcome button.
		ScaleMenuItemDecorator closeButton = new ScaleMenuItemDecorator(new SpriteMenuItem(1, textureRegions[9], vertexBufferObjectManager), 1.2f,
				1.0f);
		addMenuItem(closeButton);

		// Called after every addMenuItem so all buttons are laid out and animated.
		buildAnimations();

		// The scene's own background is not drawn, so whatever lies beneath stays visible around
		// the window.
		setBackgroundEnabled(false);

		setOnMenuItemClickListener(this);

	}

	/**
	 * Receives the ID of the clicked button: 1, 2 or 3 in the items built here.
	 */
	public abstract void onOptionChosen(int buttonID);

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY)
	{
		// Returning true marks the click as handled.
		onOptionChosen(pMenuItem.getID());
		return true;
	}

}
