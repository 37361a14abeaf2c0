/*
 * Runs the soldier shop layer: a 3x3 grid of soldier buttons, a gem counter, an info panel with
 * three action buttons and a row of seven deck slots. Every action reads and writes GameProgress,
 * which holds each soldier's level and each deck slot's content, and then pushes the new values
 * back into the buttons, slots and text. selectLevel sets selectedIndex, which buySelected,
 * sellSelected and addSoldierToSlot then act on. Unlocks tied to the player's level come in
 * through updateForDay and slide in as popups.
 */
package Menu;

import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import unnamed.GameAssets;
import unnamed.GameProgress;
import unnamed.LevelButton;
import unnamed.IndexedButton;
import unnamed.ManagedScene;
import unnamed.Layer;
import unnamed.MoveModifier;
import unnamed.SlotIcon;
import unnamed.SoldierInfoPanel;
import unnamed.UnlockPopup;

public final class UpgradeMenu extends Layer {
    // Column and row of each soldier button in the 3x3 grid.
    private static final int[][] gridOffsets = new int[][]{{0, 0}, {1, 0}, {2, 0}, {0, 1}, {1, 1}, {2, 1}, {0, 2}, {1, 2}, {2, 2}};
    private static final int[] rowOffsets = new int[]{0, 4, 7, 10, 13, 16, 19, 22, 25, 28};
    /**
     * Top-left corner of the soldier grid, computed once at class load from GameAssets' scale, so
     * GameAssets must be set up before this class is first used.
     */
    private static final float startX = 10.0F * GameAssets.getScaleX();
    private static final float startY = 20.0F * GameAssets.getScaleY();
    /**
     * Soldier index the shop actions work on; it is 0 until selectLevel sets it.
     */
    int selectedIndex;
    private final ManagedScene owner;
    /**
     * Side of a grid button, 12% of the layer width: 96 for a width of 800.
     */
    private final float buttonSize;
    private final float width;
    private final float height;
    LevelButton[] gemButtons;
    Text gemText;
    private SoldierInfoPanel soldierBar;
    IndexedButton[] actionButtons;
    SlotIcon[] slots;

    public UpgradeMenu(ManagedScene scene, VertexBufferObjectManager vbo, float width, float height) {
        this.owner = scene;
        this.buttonSize = 0.12F * width;
        this.width = width;
        this.height = height;
        this.gemButtons = new LevelButton[9];

        int i;
        for(i = 0; i < 9; ++i) {
            // Each button gets its soldier index and current level from GameProgress, and is
            // registered with the owning scene so it receives touches.
            this.gemButtons[i] = new SoldierButton(this, this.buttonSize, this.buttonSize, GameAssets.soldierItem, vbo, i, GameProgress.getSlotStates()[i]);
            // Grid cells are buttonSize apart. For example, button 4 sits at column 1, row 1, which
            // is startX + buttonSize, startY + buttonSize.
            this.gemButtons[i].setPosition(startX + gridOffsets[i][0] * this.buttonSize, startY + gridOffsets[i][1] * this.buttonSize);
            scene.registerTouchArea(this.gemButtons[i]);
            this.attachChild(this.gemButtons[i]);
        }

        // The text is created with room for 20 characters, so every later "Gem:" plus count string
        // must fit in that.
        this.gemText = new Text(width - 200.0F * GameAssets.getScaleX(), 10.0F * GameAssets.getScaleY(), GameAssets.fontLargeAlt, "Gem:" + GameProgress.getGems(), 20, vbo);
        this.attachChild(this.gemText);
        // The panel starts at x = 0.4 * width, covers the right 60% of the width and is 70% of the
        // height tall.
        this.soldierBar = new SoldierInfoPanel(0.4F * width, 40.0F * GameAssets.getScaleY(), 0.6F * width, 0.7F * height, GameAssets.messageBox, vbo);
        this.attachChild(this.soldierBar);
        this.actionButtons = new IndexedButton[3];

        for(i = 0; i < 3; ++i) {
            // Buttons are 120*scaleX wide and placed 122*scaleX apart from 0.42 * width. Each top
            // sits 40*scaleY above the panel's bottom, so with a height of 50*scaleY they overlap
            // its lower edge.
            this.actionButtons[i] = new ShopActionButton(this, (i * 122) * GameAssets.getScaleX() + 0.42F * width, this.soldierBar.getBottom() - 40.0F * GameAssets.getScaleY(), 120.0F * GameAssets.getScaleX(), 50.0F * GameAssets.getScaleY(), GameAssets.itemButtons, vbo, i);
            scene.registerTouchArea(this.actionButtons[i]);
            this.attachChild(this.actionButtons[i]);
        }

        // Starting tiles for the three buttons; later code changes the tile of button 0 only.
        this.actionButtons[0].setCurrentTileIndex(0);
        this.actionButtons[1].setCurrentTileIndex(2);
        this.actionButtons[2].setCurrentTileIndex(4);
        this.slots = new SlotIcon[7];

        for(i = 0; i < 7; ++i) {
            // The slot bar runs along the bottom edge. Each slot is 0.8*buttonSize square, and slot i
            // starts at 200*scaleX + i*0.8*buttonSize.
            this.slots[i] = new SlotSprite(this, 200.0F * GameAssets.getScaleX() + i * buttonSize * 0.8F, height - buttonSize * 0.8F, 0.8F * buttonSize, 0.8F * buttonSize, GameAssets.soldierItem, vbo, GameProgress.getDeckStates()[i], i);
            scene.registerTouchArea(this.slots[i]);
            this.attachChild(this.slots[i]);
        }

    }

    /**
     * Sets the selection and refreshes the panel and button 0. Level 99 is shown in the panel as
     * level 1, with tile 0. Level 3 picks tile 3, and any other level picks tile 1. For example, a
     * soldier at level 2 shows level 2 with tile 1.
     */
    void selectLevel(int soldierIndex) {
        this.selectedIndex = soldierIndex;
        if (GameProgress.getSlotStates()[this.selectedIndex] == 99) {
            this.soldierBar.update(soldierIndex, 1);
            this.actionButtons[0].setCurrentTileIndex(0);
        } else {
            this.soldierBar.update(soldierIndex, GameProgress.getSlotStates()[this.selectedIndex]);
            if (GameProgress.getSlotStates()[this.selectedIndex] == 3) {
                this.actionButtons[0].setCurrentTileIndex(3);
            } else {
                this.actionButtons[0].setCurrentTileIndex(1);
            }
        }

    }

    /**
     * The popup is 0.6 * width by 0.3 * width and vertically centred. It starts one width left of
     * the screen and slides to the horizontal centre in 0.5 s. At 800x480 it sits at y = 120 and
     * moves from x = -800 to x = 160.
     */
    private void showUnlockPopup(int soldierIndex, int mode) {
        UnlockPopup popup = new UnlockPopup(-this.width, this.height * 0.5F - this.width * 0.15F, this.width * 0.6F, this.width * 0.3F, GameAssets.newItemBg, GameAssets.getEngine().getVertexBufferObjectManager(), this, soldierIndex, mode);
        popup.registerEntityModifier(new MoveModifier(0.5F, -this.width, this.width * 0.5F - popup.getWidth() * 0.5F, popup.getY(), popup.getY()));
        this.attachChild(popup);
    }

    void buySelected() {
        boolean allow = false;
        // Only soldiers at level 1, 2 or 99 can be bought or upgraded.
        if (GameProgress.getSlotState(this.selectedIndex) == 1 || GameProgress.getSlotState(this.selectedIndex) == 2 || GameProgress.getSlotState(this.selectedIndex) == 99) {
            allow = true;
        }

        if (allow) {
            // A shortfall shows a toast on the UI thread and nothing is bought.
            if (GameProgress.getGems() >= GameProgress.getUpgradeCost(this.selectedIndex)) {
                allow = true;
            } else {
                this.showToast("Not enough GEM!!!");
                allow = false;
            }

            if (allow) {
                // Gems are paid before the level changes, so getUpgradeCost is read while the old
                // level still stands. Level 99 becomes 1, and level 1 or 2 goes up by one.
                GameProgress.setGems(GameProgress.getGems() - GameProgress.getUpgradeCost(this.selectedIndex));
                if (GameProgress.getSlotState(this.selectedIndex) == 99) {
                    GameProgress.setSlotState(this.selectedIndex, 1);
                } else {
                    GameProgress.setSlotState(this.selectedIndex, GameProgress.getSlotState(this.selectedIndex) + 1);
                }

                this.gemButtons[this.selectedIndex].setLevel(GameProgress.getSlotState(this.selectedIndex));
                this.gemText.setText("Gem:" + GameProgress.getGems());
            }
        } else {
            // A soldier at any other level sets tile 3 on button 0.
            this.actionButtons[0].setCurrentTileIndex(3);
        }

        // In every case, the panel and button 0 are refreshed to the resulting level.
        this.selectLevel(this.selectedIndex);
    }

    private void showToast(String text) {
        // Toasts are shown from the UI thread, so the text is wrapped in a ToastRunnable and
        // posted there rather than shown here.
        GameAssets.getInstance().activity.runOnUiThread(new ToastRunnable(this, text));
    }

    void clearSlot(int slotIndex) {
        // Writes 99 straight into the array returned by getDeckStates, which is the value
        // addSoldierToSlot looks for when filling a slot, then mirrors it on the sprite.
        GameProgress.getDeckStates()[slotIndex] = 99;
        this.slots[slotIndex].setState(GameProgress.getDeckStates()[slotIndex]);
    }

    void addSoldierToSlot() {
        // Soldiers at level 98 or 99 are not placed, and a soldier already in the deck is not
        // added twice.
        if (GameProgress.getSlotState(this.selectedIndex) != 98 && GameProgress.getSlotState(this.selectedIndex) != 99) {
            int i;
            for(i = 0; i < 7; ++i) {
                if (GameProgress.getDeckStates()[i] == this.selectedIndex) {
                    return;
                }
            }

            // Otherwise the first slot holding 99 takes the soldier. With a deck of {2, 99, 99,
            // ...} and soldier 5 selected, slot 1 becomes 5. If no slot holds 99, nothing changes.
            for(i = 0; i < 7; ++i) {
                if (GameProgress.getDeckStates()[i] == 99) {
                    this.slots[i].setState(this.selectedIndex);
                    GameProgress.setDeckState(i, this.selectedIndex);
                    return;
                }
            }
        }

    }

    protected final void sellSelected() {
        if (GameProgress.getSlotState(this.selectedIndex) != 98 && GameProgress.getSlotState(this.selectedIndex) != 99) {
            // Refunds getPreviousCost and lowers the level: 3 becomes 2, 2 becomes 1, and 1 or any
            // other level becomes 99.
            GameProgress.setGems(GameProgress.getGems() + GameProgress.getPreviousCost(this.selectedIndex));
            if (GameProgress.getSlotState(this.selectedIndex) == 2 || GameProgress.getSlotState(this.selectedIndex) == 3) {
                GameProgress.setSlotState(this.selectedIndex, GameProgress.getSlotState(this.selectedIndex) - 1);
            } else {
                GameProgress.setSlotState(this.selectedIndex, 99);
            }

            this.gemText.setText("Gem:" + GameProgress.getGems());
            this.gemButtons[this.selectedIndex].setLevel(GameProgress.getSlotState(this.selectedIndex));
            this.selectLevel(this.selectedIndex);

            // This runs after the new level is saved, so any slot whose soldier is now at 99 is
            // cleared; selling a level-1 soldier therefore also removes it from the deck.
            for(int i = 0; i < 7; ++i) {
                if (this.slots[i].getState() != 98 && this.slots[i].getState() != 99 && GameProgress.getSlotState(this.slots[i].getState()) == 99) {
                    this.clearSlot(this.slots[i].getIndex());
                }
            }

        }
    }

    public final void updateForDay() {
        // Level 1 changes nothing. On levels 4, 7, 10 and so on, soldier (level - 4) / 3 + 1 is
        // set to 99 and unlocked if it is still blocked; for example, level 7 unlocks soldier 2.
        if (GameProgress.getLevel() != 1) {
            int i;
            if ((GameProgress.getLevel() - 4) % 3 == 0) {
                i = (GameProgress.getLevel() - 4) / 3 + 1;
                if (GameProgress.isSlotBlocked(i)) {
                    this.showUnlockPopup(i, 0);
                    GameProgress.getSlotStates()[i] = 99;
                    this.gemButtons[i].unlock();
                }
            }

            // On levels 3, 6 and so on up to 21, a mode-1 popup shows for index (level - 3) / 3 +
            // 1, so level 21 gives index 7.
            if (GameProgress.getLevel() <= 21 && (GameProgress.getLevel() - 3) % 3 == 0) {
                i = (GameProgress.getLevel() - 3) / 3 + 1;
                this.showUnlockPopup(i, 1);
            }

            // Deck slot 4 changes from 98 to 99 from level 14 on, and slot 5 from level 19 on.
            if (GameProgress.getLevel() >= 14) {
                if (GameProgress.getDeckStates()[4] == 98) {
                    GameProgress.setDeckState(4, 99);
                }

                if (GameProgress.getLevel() >= 19 && GameProgress.getDeckStates()[5] == 98) {
                    GameProgress.setDeckState(5, 99);
                }
            }

            // All 9 buttons and 7 slots are then redrawn from GameProgress.
            for(i = 0; i < 9; ++i) {
                this.gemButtons[i].setLevel(GameProgress.getSlotState(i));
                if (i < 7) {
                    this.slots[i].setState(GameProgress.getDeckStates()[i]);
                }
            }

            this.gemText.setText("Gem:" + GameProgress.getGems());
        }
    }

    public final ManagedScene getOwner() {
        return this.owner;
    }

    /**
     * Returns true as soon as one deck entry is neither 98 nor 99. A deck with no such entry shows
     * a toast and returns false.
     */
    public final boolean hasSoldier() {
        boolean hasSoldier = false;
        int[] states = GameProgress.getDeckStates();

        for(int index = 0; index < states.length; ++index) {
            int state = states[index];
            if (state != 98 && state != 99) {
                hasSoldier = true;
                break;
            }
        }

        if (!hasSoldier) {
            this.showToast("You have not any soldier yet!!!");
        }

        return hasSoldier;
    }

    /**
     * Button 0 goes to 99 and the rest go to 98. Slots and the gem count are read back from
     * progress instead of being reset here.
     */
    public final void resetSlots() {
        int i;
        for(i = 0; i < 9; ++i) {
            if (i == 0) {
                this.gemButtons[i].setLevel(99);
            } else {
                this.gemButtons[i].setLevel(98);
            }
        }

        for(i = 0; i < 7; ++i) {
            this.slots[i].setState(GameProgress.getDeckStates()[i]);
        }

        this.gemText.setText("Gem:" + GameProgress.getGems());
    }
}
