/*
 * Builds the main menu from a centred background, a transparent child menu scene with play, share
 * and exit items in the bottom-right corner, a hidden help overlay and a Help text button at the
 * bottom left. Clicks are dispatched by item ID: play asks the scene manager for the game scene,
 * share queues the share callback on the UI thread, and exit takes the back-key path, which queues
 * the exit dialog.
 */
package com.welvinor.ninjafting.scene;

import com.welvinor.ninjafting.scene2.BaseScene;
import com.welvinor.ninjafting.events.SceneManager;
import com.welvinor.ninjafting.events.SceneType;
import com.welvinor.ninjafting.util.Utils;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class MainMenuScene extends BaseScene implements IOnMenuItemClickListener {
	
	/** Main Menu scene variables */
	private MenuScene menu;	
	private Sprite backgroundSprite;
	private Text helpText;
	/**
	 * Package-visible so the Help text button can toggle it.
	 */
	Sprite helpOverlay;
	/**
	 * Constant IDs, which lets them serve as case labels in the click switch; each must differ
	 * from the others.
	 */
	private final int playItemId = 0;
	private final int shareItemId = 1;
	private final int exitItemId = 2;
	
	public MainMenuScene() {
	}

	private void addBackground() {
		backgroundSprite = new Sprite(screenWidth/2, screenHeight/2, resources.menuBackgroundRegion, vertexBufferManager);
		attachChild(backgroundSprite);
	}
	
	private void createMenu() {
		menu = new MenuScene(camera);
		
		final IMenuItem playItem = new ScaleMenuItemDecorator(new SpriteMenuItem
				(playItemId, resources.playRegion, vertexBufferManager), 1.2f, 1);
		final IMenuItem shareItem = new ScaleMenuItemDecorator(new SpriteMenuItem
				(shareItemId, resources.shareRegion, vertexBufferManager), 1.2f, 1);
		final IMenuItem exitItem = new ScaleMenuItemDecorator(new SpriteMenuItem
				(exitItemId, resources.exitRegion, vertexBufferManager), 1.2f, 1);
		
		menu.addMenuItem(playItem);
		menu.addMenuItem(shareItem);
		menu.addMenuItem(exitItem);
		
		// Runs before the manual positions below, so they replace the layout this step gives the
		// items.
		menu.buildAnimations();
		// Keeps the menu scene from drawing its own background over the background sprite.
		menu.setBackgroundEnabled(false);
		
		// Positions are centres. This puts exit in the bottom-right corner. Share goes just above
		// it, pulled left by a third of its own width, and play sits above share on exit's x.
		exitItem.setPosition(screenWidth - exitItem.getWidth()/2, exitItem.getHeight()/2);
		// For example, on an 800-wide screen with exit 100×60 and share 90×60, exit sits at (750,
		// 30) and share at (800 - 50 - 30, 60 + 30) = (720, 90).
		shareItem.setPosition(screenWidth - exitItem.getWidth()/2 - shareItem.getWidth()/3, exitItem.getHeight() +
				shareItem.getHeight()/2);
		playItem.setPosition(exitItem.getX(), shareItem.getY() +
				shareItem.getHeight()/2 + playItem.getHeight()/2);
		
		menu.setOnMenuItemClickListener(this);
		
		setChildScene(menu);
	}
	
	@Override
	public void init() {
		
		// Recentres the camera so the absolute screen positions used below line up with the view.
		camera.setCenter(screenWidth/2, screenHeight/2);
		addBackground();
		createMenu();

		//help overlay
		helpOverlay = new HelpOverlaySprite(this, 
				screenWidth/2, screenHeight/2, resources.helpRegion, 
				vertexBufferManager);
		helpOverlay.setVisible(false);
		attachChild(helpOverlay);
		//"more helps" text button
		helpText = new HelpButtonText(this, 0, 0, resources.font, "Help", 4, 
				vertexBufferManager);
		helpText.setPosition(helpText.getWidth()/2 + 20f,
				helpText.getHeight()/2);
		helpText.setScale(1.7f);
		attachChild(helpText);

		// Both must be registered for their touch handlers to receive events.
		registerTouchArea(helpText);
		registerTouchArea(helpOverlay);
	}

	@Override
	public void onBackPressed() {
		runOnUi(new HelpDialogCallback(this));
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void unload() {
		Utils.destroyEntity(backgroundSprite);
		Utils.destroyEntity(menu);
		Utils.destroyEntity(helpOverlay);
		Utils.destroyEntity(helpText);
		Utils.destroyEntity(this);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		
		boolean res = true;
		switch (pMenuItem.getID()) {
		case playItemId:
			SceneManager.getInstance().switchToGame(engine);
			break;
		case shareItemId:
			runOnUi(new DifficultyMessageCallback(this));
			break;
		case exitItemId:
			onBackPressed();
			res = false;
			break;
		default:
			res = false;
			break;
		}
		return res;
	}
}
