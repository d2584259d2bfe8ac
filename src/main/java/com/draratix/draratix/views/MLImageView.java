/*
 * Image view that clips its picture to a circle (shape 1) or a rounded rectangle (shape 2, the
 * default), or draws as a plain ImageView when shape is 0. onDraw turns the drawable into a
 * bitmap, masks and scales it to the view, then paints a translucent fill and finally a border on
 * top, in that order. The fill's alpha gives press feedback: onTouchEvent raises it to pressAlpha
 * on ACTION_DOWN and drops it to 0 on release or cancel, redrawing each time. Sizes come from
 * onSizeChanged.
 */
package com.draratix.draratix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.draratix.draratix.R;

public class MLImageView extends ImageView {
	private static final int SHAPE_CIRCLE = 1;

	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

	private Paint paint;
	private int width, height; // 控件宽高
	private int borderColor;
	private int borderWidth;
	private int pressAlpha; // 背景灰色部分透明度
	private int fillColor; // 背景颜色
	private int cornerRadius; // 圆角角度
	private int shape;

	public MLImageView(Context context) {
		super(context);
		init(context, null);
	}

	public MLImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public MLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * Defaults are set first so any attribute missing from XML keeps them; attributes are read by
	 * position 0 to 5 as border color, border width, press alpha, fill color, corner radius and
	 * shape.
	 */
	private void init(Context context, AttributeSet attrs) {
		borderWidth = 6;
		borderColor = 0xddffffff;
		pressAlpha = 66;
		fillColor = 0x42000000;
		cornerRadius = 16;
		shape = 2;

		if (attrs != null) {

			TypedArray a = context.obtainStyledAttributes(attrs,
					R.styleable.MLImageView);

			borderColor = a.getColor(0, borderColor);
			borderWidth = a.getDimensionPixelOffset(1, borderWidth);
			pressAlpha = a.getInteger(2, pressAlpha);
			fillColor = a.getColor(3, fillColor);
			cornerRadius = a.getDimensionPixelOffset(4, cornerRadius);
			shape = a.getInteger(5, shape);

			a.recycle();
		}

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(fillColor);
		paint.setAlpha(0);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);

		setClickable(true);
		setDrawingCacheEnabled(true);
		setWillNotDraw(false);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if(shape == 0) {
			super.onDraw(canvas);
			return;
		}

		Drawable drawable = getDrawable();
		if (drawable == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}

		Bitmap bitmap = toBitmap(drawable);

		drawShapedImage(canvas, bitmap);
		drawFill(canvas);
		drawBorder(canvas);
	}

	/**
	 * 绘制带形状的图片
	 */
	private void drawShapedImage(Canvas canvas, Bitmap bitmap) {
		Paint shapePaint = new Paint();
		shapePaint.setColor(Color.WHITE);
		shapePaint.setAntiAlias(true);


		PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

		// A separate layer makes SRC_IN combine the bitmap only with the mask drawn into it, not
		// with what is already on the canvas; restore then composites the layer back.
		canvas.saveLayer(0, 0, width, height, null,
				Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
						| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
						| Canvas.FULL_COLOR_LAYER_SAVE_FLAG
						| Canvas.CLIP_TO_LAYER_SAVE_FLAG);

		if(shape == SHAPE_CIRCLE) {
			canvas.drawCircle(width / 2, height / 2, width / 2 - 1, shapePaint);
		} else if(shape == 2) {
			canvas.drawRoundRect(new RectF(1, 1, getWidth() - 1, getHeight() - 1), cornerRadius + 1, cornerRadius + 1, shapePaint);
		}

		// Set only after the mask is drawn, so the mask itself draws normally and the bitmap drawn
		// next keeps just the pixels landing inside it.
		shapePaint.setXfermode(xfermode);

		// Each axis is scaled on its own, so aspect ratio is not kept: a 200x100 bitmap in a
		// 100x100 view gets sx 0.5 and sy 1.
		float sx = (float) getWidth() / bitmap.getWidth();
		float sy = (float) getHeight() / bitmap.getHeight();

		Matrix matrix = new Matrix();
		matrix.postScale(sx, sy);

		Bitmap o2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		canvas.drawBitmap(o2, 0, 0, shapePaint);

		canvas.restore();
	}

	/**
	 * 绘制背景
	 */
	private void drawFill(Canvas canvas) {
		if(shape == SHAPE_CIRCLE) {
			canvas.drawCircle(width / 2, height / 2, width / 2 - 1, paint);
		} else if(shape == 2) {
			canvas.drawRoundRect(new RectF(1, 1, width - 1, height - 1), cornerRadius + 1, cornerRadius + 1, paint);
		}
	}

	/**
	 * 绘制边框
	 */
	private void drawBorder(Canvas canvas){
		if(borderWidth <= 0)
			return;

		Paint borderPaint = new Paint();
		borderPaint.setStrokeWidth(borderWidth);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(borderColor);
		borderPaint.setAntiAlias(true);

		if(shape ==  SHAPE_CIRCLE) {
			canvas.drawCircle(width / 2, height / 2, (width - borderWidth) / 2, borderPaint);
		} else if(shape == 2) {
			// The rectangle is inset by half the stroke because a stroke is centred on its path;
			// with borderWidth 6 the edges run from 3 to width minus 3, keeping the whole stroke
			// inside the view.
			canvas.drawRoundRect(new RectF(borderWidth / 2, borderWidth / 2, getWidth() - borderWidth / 2, getHeight() - borderWidth /2), cornerRadius, cornerRadius, borderPaint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.width = w;
		this.height = h;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				paint.setAlpha(pressAlpha);
				invalidate();
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				paint.setAlpha(0);
				invalidate();
				break;
			// A move keeps the current alpha so the overlay stays while the finger drags; any
			// action not listed clears it.
			case MotionEvent.ACTION_MOVE:
				break;
			default:
				paint.setAlpha(0);
				invalidate();
				break;
		}

		return super.onTouchEvent(event);
	}

	/**
	 * A BitmapDrawable hands back its own bitmap; a ColorDrawable is rendered into a 1x1 bitmap
	 * that the later scaling stretches over the view; any other drawable is rendered at its
	 * intrinsic size, or the view size where that is not positive. Running out of memory yields
	 * null.
	 */
	private Bitmap toBitmap(Drawable drawable) {
		Bitmap bitmap = null;

		try {
			if (drawable instanceof BitmapDrawable) {
				return ((BitmapDrawable) drawable).getBitmap();
			}

			if (drawable instanceof ColorDrawable) {
				bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
			} else {
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth(),
						drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight(), BITMAP_CONFIG);
			}

			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			bitmap = null;
		}

		return bitmap;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
		invalidate();
	}

	/**
	 * Unlike setBorderColor this requests no redraw, so the new width shows on the next draw.
	 */
	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
	}

	public void setPressAlpha(int pressAlpha) {
		this.pressAlpha = pressAlpha;
	}

	public void setFillColor(int fillColor) {
		this.fillColor = fillColor;
	}

	public void setCornerRadius(int cornerRadius) {
		this.cornerRadius = cornerRadius;
		invalidate();
	}

	public void setShape(int shape){
		this.shape = shape;
		invalidate();
	}
}
