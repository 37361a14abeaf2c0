package melsavio.satthatlegend;

import unnamed.BaseCamera;
import unnamed.GameAssets;

public final class SmoothCamera extends BaseCamera
{
	public static void reset ()
	{
		// The scene manager's camera must be a SmoothCamera, or this cast throws.
		SmoothCamera camera = ((SmoothCamera)GameAssets.getSceneManager().f());
		camera.b();
		camera.n();
		camera.c(1.0f);
		camera.b(1.0f);
		camera.b(GameAssets.getInstance().width / 2.0f, GameAssets.getInstance().height / 2.0f);
		camera.a(GameAssets.getInstance().width / 2.0f, GameAssets.getInstance().height / 2.0f);
		camera.p();
	}
	
	private float targetX, targetY, anchorX, anchorY;

	public SmoothCamera(float width, float height) { super(width, height); this.anchorX = this.anchorY = 0; }
	/**
	 * Only records the target; a_ then covers a quarter of the remaining distance per update, e.g.
	 * 0 toward 100 gives 25, then 43.75.
	 */
	@Override public final void a(float pXCamera, float pYCamera) { this.targetX = pXCamera; this.targetY = pYCamera; }
	@Override public final void a_(float deltaTime)
	{
		super.a_(deltaTime);
		
		float currentX = j(), currentY = k();
		
		// Move a quarter of the remaining distance toward the target each update
		if (currentX != this.targetX || currentY != this.targetY)
			super.a(currentX + (this.targetX - currentX) / 4, currentY + (this.targetY - currentY) / 4);
		
		c(q());
	}
	@Override public final void b(float pCameraCenterX, float pCameraCenterY)
	{
		super.b(pCameraCenterX, pCameraCenterY);
		// Setting the target too keeps the next update from easing the camera off the new center.
		this.targetX = pCameraCenterX;
		this.targetY = pCameraCenterY;
	}
}
