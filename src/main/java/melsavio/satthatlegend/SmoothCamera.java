package melsavio.satthatlegend;

import unnamed.BaseCamera;
import unnamed.GameAssets;

public final class SmoothCamera extends BaseCamera
{
	public static void reset ()
	{
		// The engine's camera must be a SmoothCamera, or this cast throws.
		SmoothCamera camera = ((SmoothCamera)GameAssets.getEngine().getCamera());
		camera.b();
		camera.n();
		camera.setZoomFactor(1.0f);
		camera.setZoomFactorDirect(1.0f);
		camera.setCenterDirect(GameAssets.getInstance().width / 2.0f, GameAssets.getInstance().height / 2.0f);
		camera.setCenter(GameAssets.getInstance().width / 2.0f, GameAssets.getInstance().height / 2.0f);
		camera.p();
	}
	
	private float targetX, targetY, anchorX, anchorY;

	public SmoothCamera(float width, float height) { super(width, height); this.anchorX = this.anchorY = 0; }
	/**
	 * Only records the target; onUpdate then covers a quarter of the remaining distance per update, e.g.
	 * 0 toward 100 gives 25, then 43.75.
	 */
	@Override public final void setCenter(float pXCamera, float pYCamera) { this.targetX = pXCamera; this.targetY = pYCamera; }
	@Override public final void onUpdate(float deltaTime)
	{
		super.onUpdate(deltaTime);
		
		float currentX = getCenterX(), currentY = getCenterY();
		
		// Move a quarter of the remaining distance toward the target each update
		if (currentX != this.targetX || currentY != this.targetY)
			super.setCenter(currentX + (this.targetX - currentX) / 4, currentY + (this.targetY - currentY) / 4);
		
		setZoomFactor(getZoomFactor());
	}
	@Override public final void setCenterDirect(float pCameraCenterX, float pCameraCenterY)
	{
		super.setCenterDirect(pCameraCenterX, pCameraCenterY);
		// Setting the target too keeps the next update from easing the camera off the new center.
		this.targetX = pCameraCenterX;
		this.targetY = pCameraCenterY;
	}
}
