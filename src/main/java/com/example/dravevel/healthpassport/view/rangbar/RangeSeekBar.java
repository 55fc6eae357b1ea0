/*
 * Draws a horizontal two-thumb range selector: a grey track, a coloured segment between the
 * thumbs, a row of labels with dots, and two child ThumbView handles sharing one drawable.
 * onMeasure fixes the track limits from the thumb width, onLayout hands those limits to both
 * thumbs and places them from min and max, and onDraw paints the track and labels. Positions map
 * linearly onto 0..mMaxValue. Thumb changes update mLeftValue or mRightValue and notify
 * OnRangeChangeListener; while a thumb is moving, each onDraw also reports its value through
 * SeekBarCallBack.
 */
package com.example.dravevel.healthpassport.view.rangbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.example.dravevel.healthpassport.R;

/**
 * 自定义的rangeSeekbar，实现两端对齐
 * 
 */
public class RangeSeekBar extends ViewGroup {

	/**
	 * Receives the value under a moving thumb and which thumb it is: 0 for left, 1 for right.
	 */
	public static interface SeekBarCallBack{
		void callBack(int value,int index);
	}
	/**
	 * Static and overwritten by every constructor with the pixel size of RULE_HEIGHT_DP, so all
	 * instances share the last value.
	 */
	public static int RULE_HEIGHT_PX;
	public static final int RULE_HEIGHT_DP = 20;
	public static final int LONGLINE_HEIGHT = 20;
	public static final int SHORTLINE_HEIGHT = 5;
	private OnRangeChangeListener mOnRangeChangeListener;
	
	private ThumbView mThumbLeft;
	private ThumbView mThumbRight;
	private Drawable mThumbDrawable;
	public SeekBarCallBack callBack;
	
	/**小图标高度**/
	private int drawableHeight=0;			
	private	int min=0;					//左端间隔数
	private int max=0;					//右端间隔数
	
	private int mProBaseline;
	private int mProgressBarHeight;
	private int mThumbPlaceHeight;  // 放置拖动按钮所在的高度


	
	/**
	 * Number of value units across the whole track; geneareThumbValue and onLayoutPrepared scale
	 * pixels by it.
	 */
	private int mMaxValue = 60;
	private int mLeftValue ;
	private int mRightValue =mMaxValue;
	private int mRightLimit;
	private int mLeftLimit;
	private int proPaddingLeftAndRight;
	private static final int PART_ITEM=4;//控制分隔间隔
	private int mPartWidth;

	private String [] degs={"0","200","400","600","800","1000","\u4e0d\u9650"};

	public interface OnRangeChangeListener {
		/**
		 * 回调监听
		 * 
		 * @param leftValue
		 *            0-59
		 * @param rightValue
		 *            1-60
		 */
		void onRangeChange(int leftValue, int rightValue);
	}

	public RangeSeekBar(Context context) {
		this(context, null);
	}

	public RangeSeekBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setBackgroundDrawable(new BitmapDrawable());
		// The track baseline sits below the label row plus one thumb drawable height, so these
		// must be set before mProBaseline is computed.
		RULE_HEIGHT_PX = DensityUtil.dip2px(context, RULE_HEIGHT_DP);
		 mProgressBarHeight =DensityUtil.dip2px(context, 4);
		mThumbDrawable = getResources().getDrawable( R.drawable.selected_hotel_rangbar);
		Log.e("小图标高度---", mThumbDrawable.getMinimumHeight()+"");
		drawableHeight=mThumbDrawable.getMinimumHeight();
		mThumbPlaceHeight = mThumbDrawable.getMinimumHeight();
		mProBaseline = RULE_HEIGHT_PX + mThumbPlaceHeight;
		mThumbLeft = new ThumbView(getContext());
		mThumbLeft.setRangeSeekBar(this);
		mThumbLeft.setImageDrawable(mThumbDrawable);
		mThumbRight = new ThumbView(getContext());
		mThumbRight.setRangeSeekBar(this);
		mThumbRight.setImageDrawable(mThumbDrawable);
		// Only the left thumb is measured here, before either thumb is attached, since onMeasure
		// reads its measured width for the track padding.
		measureView(mThumbLeft);
		addView(mThumbLeft);
		addView(mThumbRight);
		mThumbLeft.setOnThumbListener(new ThumbView.OnThumbListener() {
			@Override
			public void onThumbChange(int newValue) {
				// Stores the new left value and reports the pair, so the listener always receives
				// the latest value of both thumbs.
				mLeftValue = newValue;
				if (mOnRangeChangeListener != null) {
					mOnRangeChangeListener.onRangeChange(mLeftValue, mRightValue);
				}
			}
		});
		mThumbRight.setOnThumbListener(new ThumbView.OnThumbListener() {
			@Override
			public void onThumbChange(int newValue) {
				mRightValue = newValue;
				if (mOnRangeChangeListener != null) {
					mOnRangeChangeListener.onRangeChange(mLeftValue, mRightValue);
				}
			}
		});
	}

	public void setCallBack(SeekBarCallBack callBack)
	{
		this.callBack=callBack;
	}
	public void setOnRangeChangeListener(OnRangeChangeListener onRangeChangeListener) {
		mOnRangeChangeListener = onRangeChangeListener;
	}

	private void measureView(View child) {
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		if (lp == null) {
			lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// With no layout params the child defaults to MATCH_PARENT and WRAP_CONTENT; against an
		// unspecified parent both end up UNSPECIFIED, so the thumb takes its own drawable size.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
		int lpHeight = lp.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}
	protected void drawProgressBar(Canvas canvas)
	{
	
		Paint mProBarPaint=new Paint();
		mProBarPaint.setAntiAlias(true);
		mProBarPaint.setColor(getResources().getColor(R.color.grey));
		// Grey full-length track from mLeftLimit to mRightLimit, mProgressBarHeight tall, starting
		// at the baseline.
		Rect progressRect = new Rect(mLeftLimit, mProBaseline, mRightLimit, mProBaseline + mProgressBarHeight);
		Log.e("尺子--", mLeftLimit+","+mProBaseline+","+mRightLimit+","+mProBaseline + mProgressBarHeight+"");
		// 此时画进度条
		canvas.drawRect(progressRect, mProBarPaint);
		mProBarPaint.setColor(getResources().getColor(R.color.main));
		// Coloured selected span, drawn over the grey track between the two thumb centres.
		canvas.drawRect(new Rect(mThumbLeft.getCenterX(), mProBaseline, mThumbRight.getCenterX(), mProBaseline + mProgressBarHeight),
				mProBarPaint);
	
	}

	protected void drawRule(Canvas canvas) {
		// 绘制小黑点
		Paint mDotPaint=new Paint();
		mDotPaint.setStrokeWidth(1);
		mDotPaint.setColor(getResources().getColor(R.color.main));
		mDotPaint.setTextSize(15);
		mDotPaint.setTextAlign(Paint.Align.CENTER);
		mDotPaint.setAntiAlias(true);
		Paint mUnCompletePaint=new Paint();
		mUnCompletePaint.setStrokeWidth(1);
		mUnCompletePaint.setColor(getResources().getColor(R.color.main_black));
		mUnCompletePaint.setTextSize(DensityUtil.dip2px(getContext(), 13));
		
		for (int i = 0; i < degs.length; i++) {
			// Labels step ten value units apart; with a width of 600 and a thumb width of 40,
			// limits 20 and 580 give mPartWidth 560/60 = 9, so label i is at 20 + 90*i.
			float x = mLeftLimit + mPartWidth * i*10;
			int progress = mProBaseline;
			int start = progress - DensityUtil.dip2px(getContext(), LONGLINE_HEIGHT);
			// 画刻度文字
			 if (i == 0 ) {
			 // The first label is shifted left by 10 px and the others by 40 px from their tick
			 // position.
			 canvas.drawText(degs[i], x-10, RULE_HEIGHT_PX, mUnCompletePaint);
			 } else {
			 canvas.drawText(degs[i], x-40, RULE_HEIGHT_PX, mUnCompletePaint);
			 }
			

			 if (i==0) {
						// Each dot sits 20 px below the label baseline, whatever its index.
						canvas.drawCircle(x, RULE_HEIGHT_PX+20, 6, mDotPaint);
					} else{
						canvas.drawCircle(x, RULE_HEIGHT_PX+20, 6, mDotPaint);}
		}
	}

	protected void drawRodPlaceValue(Canvas canvas, ThumbView thumb, int value) {
		int cX = thumb.getCenterX();
		if (callBack!=null) {
			// Reports the value computed from the thumb's current pixel centre, not the stored
			// mLeftValue or mRightValue.
			callBack.callBack(geneareThumbValue(thumb),value);

		}
		
	}

	private void onLayoutPrepared() {
		Log.e("数据为---", mLeftLimit+"---"+mLeftLimit+min*10);
		if (min==0) {
			mThumbLeft.setCenterX(mLeftLimit);
		}else {mThumbLeft.setCenterX(((mRightLimit - mLeftLimit) * (min+1) / mMaxValue) + mLeftLimit);
		}
		if (max==0) {
			mThumbRight.setCenterX(mRightLimit);

		}else {
		mThumbRight.setCenterX(((mRightLimit - mLeftLimit) * (max+1) / mMaxValue) + mLeftLimit);
		}
	}

	private int geneareThumbValue(ThumbView thumb) {
		int center = thumb.getCenterX();
		Log.e("选中值-----", center+"");
		// Inverse of the placement formula: a centre of 300 with limits 20 and 580 gives
		// 280*60/560 = 30, truncated by integer division.
		return (center - mLeftLimit) * mMaxValue / (mRightLimit - mLeftLimit);
		
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		 measureChildren(widthMeasureSpec, heightMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Insetting the limits by half a thumb width keeps a thumb centred at either limit fully
		// inside the view.
		proPaddingLeftAndRight = (mThumbLeft.getMeasuredWidth() / 2);
		mLeftLimit = proPaddingLeftAndRight;
		mRightLimit = width - proPaddingLeftAndRight;
		int maxLen = +mThumbPlaceHeight+ RULE_HEIGHT_DP + mProgressBarHeight + mThumbLeft.getMeasuredHeight(); 
		this.setMeasuredDimension(width, maxLen);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawProgressBar(canvas);
		// 然后画刻度
		drawRule(canvas);

		// The value callback fires only from a redraw while a thumb is moving, and only for the
		// left thumb if both report moving.
		if (mThumbLeft.isMoving()) {
			drawRodPlaceValue(canvas, mThumbLeft, 0);
		} else if (mThumbRight.isMoving()) {
			drawRodPlaceValue(canvas, mThumbRight, 1);
		}
	}
	/**
	 * Takes effect only at the next onLayout, which is where onLayoutPrepared reads these values.
	 */
	public void setMinAndMax(int min,int max)
	{
		this.min=min;
		this.max=max;
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int baseHeight = 0 +RULE_HEIGHT_PX+mThumbPlaceHeight+mProgressBarHeight;
		
		// Integer division, so each unit is a whole number of pixels and the label row may stop
		// short of mRightLimit.
		mPartWidth=(mRightLimit - mLeftLimit) / mMaxValue;
		mThumbLeft.setLimit(mLeftLimit, mRightLimit);
		Log.e("绘制-----", baseHeight+"");
		// Both thumbs span the full width from 0 to mRightLimit and are offset vertically by one
		// drawable height plus 5 px.
		mThumbLeft.layout(0, mThumbPlaceHeight+5, mRightLimit, mThumbPlaceHeight*2+mThumbPlaceHeight/2+5);
		mThumbRight.setLimit(mLeftLimit, mRightLimit);
		mThumbRight.layout(0, mThumbPlaceHeight+5, mRightLimit,mThumbPlaceHeight*2+mThumbPlaceHeight/2+5);
		// Runs after the limits are given to the thumbs, so the centres are set inside the current
		// range on every layout pass.
		onLayoutPrepared();
	}

}
