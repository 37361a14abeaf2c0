/*
 * An animated slot sprite that counts down a per-kind number of update calls before it becomes
 * ready. A translucent bar shrinks as the count runs down, and a ready icon appears at zero. A
 * warning overlay shows instead when the owning scene is full or the score goal is below the
 * price. The countdown stays idle while ready until reset() starts it again. Price and star count
 * come from GameProgress for this kind.
 */
package unnamed;

public class UpgradeSprite extends org.andengine.entity.sprite.AnimatedSprite {

	/**
	 * Returns kind, which also selects the frame, the countdown length and the price.
	 */
	public final int getLevel() {
		return kind;
	}
	private org.andengine.entity.sprite.AnimatedSprite readyIcon;
	private final org.andengine.entity.text.Text countLabel;
	private boolean ready;
	private boolean alerting;
	private int remaining;
	private final float height;
	private final int kind;
	private final org.andengine.entity.sprite.Sprite[] stars;
	private final int starCount;
	private final BattleScene owner;
	private final org.andengine.entity.sprite.AnimatedSprite warningIcon;

	private org.andengine.entity.sprite.Sprite progressBar;


	/**
	 * Countdown lengths counted in update calls and indexed by kind, so kind must be 0 to 8.
	 */
	private static final int[] DURATIONS = 
		{200, 300, 400, 500, 600, 500, 650, 700, 800}; 

	private final int price;

	public UpgradeSprite(float pX, float pY, float pWidth, float pHeight,
			ITiledTextureRegion pTextureRegion,
			org.andengine.opengl.vbo.VertexBufferObjectManager pRectangleVertexBufferObject, int kind,
			BattleScene owner) {

		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pRectangleVertexBufferObject);
		this.kind = kind;
		this.height = pHeight;
		alerting = false;
		// The price is read once at construction. Later changes in GameProgress do not affect it.
		price = GameProgress.getPrice(kind);
		this.progressBar = new org.andengine.entity.sprite.Sprite(0.5f * pWidth - (0.45f * pWidth), pHeight, 0.9f * pWidth,
				pHeight, GameAssets.coverLoading, pRectangleVertexBufferObject);
		progressBar.setAlpha(0.5f);
		
		attachChild(this.progressBar);
		setCurrentTileIndex(kind);

		this.owner = owner;
		remaining = DURATIONS[this.kind];
		countLabel = new org.andengine.entity.text.Text(0, 0, GameAssets.fontSmall, price+"",
				pRectangleVertexBufferObject);
		// Centers the price label horizontally using the width of its rendered text.
		countLabel.setX(0.5f*pWidth-countLabel.getWidth()/2f);
		attachChild(countLabel);

		starCount = GameProgress.getSlotState(kind);
		stars = new org.andengine.entity.sprite.Sprite[starCount];

		// Stars are 0.25 of the width wide and placed at 0.26 width steps, so neighbours keep a
		// small gap.
		for (int i = 0; i < starCount; i++) {
			stars[i] = new org.andengine.entity.sprite.Sprite(0+i * pWidth * 0.26f,
					pHeight - pWidth * 0.25f, pWidth * 0.25f, pWidth * 0.25f,
					GameAssets.star, pRectangleVertexBufferObject);
			attachChild(stars[i]);
		}

		readyIcon = new org.andengine.entity.sprite.AnimatedSprite(0, 0, 0.5f * pWidth,
				0.5f * pWidth, GameAssets.ready,
				pRectangleVertexBufferObject);
		attachChild(readyIcon);

		readyIcon.animate(100L);
		readyIcon.setVisible(false);

		warningIcon = new org.andengine.entity.sprite.AnimatedSprite(0, -pHeight*0.05f, pWidth,
				pHeight*1.1f, GameAssets.deployCover,
				pRectangleVertexBufferObject);
		attachChild(warningIcon);

	}


	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Fullness takes precedence: tile 1 signals full and tile 0 signals the price. Either case
		// hides the ready icon.
		if (owner.isFull()) {
			warningIcon.setCurrentTileIndex(1);
			warningIcon.setVisible(true);
			alerting = true;
			readyIcon.setVisible(false);
		} 
		else if(GameProgress.getScoreGoal() < price){
			warningIcon.setCurrentTileIndex(0);
			warningIcon.setVisible(true);
			alerting = true;
			readyIcon.setVisible(false);
		}
		else{
			alerting = false;
			warningIcon.setVisible(false);
		}
			
		// While ready, the countdown does not run. The ready icon reappears only once the owner
		// has room and the score goal covers the price.
		if (ready) {
			if (!owner.isFull()) {
				if(GameProgress.getScoreGoal() >= price){
					readyIcon.setVisible(true);
				}
			}

		} else {
			remaining--;
			// Percentage left: kind 0 with 150 remaining gives 75, so the bar shows 0.75.
			float ratio = (remaining * 100f / DURATIONS[kind]);
			if (ratio > 100)
				ratio = 100;
			progressBar.setScaleY(ratio/100f);
			// The bar is constructed with height pHeight. At ratio 100 its y is -0.5h + 0.5h = 0;
			// at ratio 50 it is -0.25h.
			progressBar.setY(0 - height * 0.5f
					+ (ratio / 100f * progressBar.getHeight()) / 2f);
			// At zero the bar has just been scaled to 0, and it stays empty while ready. The count
			// is refilled here, but it only runs again after reset clears ready.
			if (remaining == 0) {
				ready = true;
				remaining = DURATIONS[kind];
				readyIcon.setVisible(true);
			}
		}
	}

	public final boolean isReady() {
		return ready;
	}

	public final boolean isAlerting(){
		return alerting;
	}
	
	/**
	 * Restarts the countdown from the full duration for this kind.
	 */
	public final void reset() {
		ready = false;
		remaining = DURATIONS[kind];
		readyIcon.setVisible(false);
	}

}
