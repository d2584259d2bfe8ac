/*
 * Draws a donut pie chart of one set of progress items, plus a tip line about the user's gift
 * status. Subclasses reuse it by inflating their own layout and overriding the hooks
 * getProgressItems, updateCenterText, setChartOffsets and bindViews. onActivityCreated runs a
 * fixed order: bindViews finds the views, getProgressItems builds the items, and renderChart
 * configures the chart, fills its data and then updates the centre text. Subclass hooks write into
 * views found by bindViews, which is why binding comes first. The base version takes its items
 * from the gift detail named "排名".
 */
package com.draratix.draratix.Page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.draratix.draratix.R;
import com.draratix.draratix.model.GiftDetail;
import com.draratix.draratix.model.GiftDetailInfo;
import com.draratix.draratix.model.ProgressItem;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

public class BabyGeniusFragment extends Fragment implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {

	protected PieChart pieChart;
	protected TextView centerValueText;
	protected TextView centerTitleText;
	protected TextView tipText;

	private Typeface typeface;

	private static final String TAG = "BabyGenius";

	private com.github.mikephil.charting.data.PieData pieData;

	private static final int MAX_ITEMS = 4;


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_baby_genius,container, false);



		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getView is non-null here because onCreateView returned the inflated layout.
		bindViews(getView());

		List<ProgressItem> progressItems = getProgressItems();
		renderChart(progressItems);
	}



	protected String getTitleTag(){
		return TAG;
	}


	protected void bindViews(View view) {
		tipText = (TextView)view.findViewById(R.id.genius_tip);
		UserInfo user = CommonUtils.getCurrentUser();

		String title = "阿福好朋友";
		String subTitle = "聪明绝顶，知识渊博";
		// The tip is written only when a user exists and the layout has a genius_tip view;
		// otherwise it keeps its layout text. Without a gift bean, the fixed default title and
		// subtitle are used.
		if( user != null && tipText != null) {
			if(user.getGiftBean() != null ) {
				title = user.getGiftBean().getGiftStatusName();
				subTitle = user.getGiftBean().getGiftStatus().description;
			}
			if(!CommonUtils.isUserLoggedIn()){
				String tipName = "阿福";
				// The format receives, in order, the shown name, the subtitle and the title. A
				// user object that is not logged in gets the fixed name in place of the baby name.
				tipText.setText(String.format(getResources().getString(R.string.gift_title_format), tipName, subTitle, title));

			}else {
				tipText.setText(String.format(getResources().getString(R.string.gift_title_format), user.getBabyName(), subTitle, title));
			}

		}

		pieChart = (PieChart) view.findViewById(R.id.chart);

		centerValueText = (TextView) view.findViewById(R.id.chart_center_value);
		// The base chart hides the centre value; subclasses that show it make it visible in their
		// updateCenterText.
		centerValueText.setVisibility(View.GONE);

		centerTitleText = (TextView) view.findViewById(R.id.chart_center_title);


	}

	@NonNull
	protected List<ProgressItem> getProgressItems(){
		return loadProgressItems();
	}

	/**
	 * Returns an empty list unless the user is logged in, and then expects getCurrentUser to be
	 * non-null. Every detail whose name matches adds all of its infos, so two matching details
	 * both contribute, in list order.
	 */
	private List<ProgressItem> loadProgressItems(){
		ArrayList<ProgressItem> items = new ArrayList<>();

		if(CommonUtils.isUserLoggedIn() ) {
			UserInfo user = CommonUtils.getCurrentUser();
			RealmList<GiftDetail> details = user.realmGet$giftDetails();
			if(details != null ) {
				for(GiftDetail giftDetail : details) {
					if(giftDetail.realmGet$name().equals("排名")) {

						if(giftDetail.realmGet$giftDetailInfos() != null) {
							for(GiftDetailInfo detailInfo: giftDetail.realmGet$giftDetailInfos()) {
								items.add(new ProgressItem(detailInfo.realmGet$title(), detailInfo.realmGet$value(), 0));
							}
						}
					}
				}
			}
		}

		return items;

	}


	protected void renderChart(List<ProgressItem> items) {
		configureChart(getActivity(), items);
		updateCenterText(loadProgressItems());
	}

	/**
	 * Sets the centre title's size, colour and string from resources. Subclass overrides do not
	 * call this version, so their title keeps the layout's size and colour.
	 */
	protected void updateCenterText(List<ProgressItem> items) {
		int progress=0;
		for(ProgressItem item: items) {
			progress += item.progress;
		}

		centerTitleText.setTextSize(24);
		centerTitleText.setTextColor(getResources().getColor(R.color.color_adventage));
		centerTitleText.setText(getString(R.string.str_adventage));


	}


	private void configureChart(Context context, List<ProgressItem> items) {
		pieChart.setUsePercentValues(false);

		pieChart.getDescription().setEnabled(false);
		pieChart.setExtraOffsets(5f, 10f, 5f, 5f);

		pieChart.setDragDecelerationFrictionCoef(0.95f);

		// The font is read from the assets on each configure call and applied to the value labels
		// in fillPieData, which runs after this line.
		typeface = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");

		pieChart.setDrawEntryLabels(true);
		pieChart.setEntryLabelColor(Color.BLACK);
		pieChart.setEntryLabelTextSize(11f);

		setChartOffsets(50,0,50,0);

		pieChart.setDrawHoleEnabled(true);
		pieChart.setHoleColor(Color.WHITE);
		pieChart.setTransparentCircleColor(Color.WHITE);
		pieChart.setTransparentCircleAlpha(210);
		pieChart.setHoleRadius(58f);
		pieChart.setTransparentCircleRadius(61f);

		pieChart.setDrawCenterText(true);
		pieChart.setRotationAngle(0f);
		pieChart.setRotationEnabled(true);
		pieChart.setHighlightPerTapEnabled(true);

		// This fragment receives the chart's selection callbacks, handled by the two listener
		// methods below.
		pieChart.setOnChartValueSelectedListener(this);
		fillPieData(items);
		Legend l = pieChart.getLegend();
		l.setEnabled(false);
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
		l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		l.setForm(Legend.LegendForm.DEFAULT);
		l.setFormSize(10f);
		l.setTextSize(10f);

		l.setDrawInside(false);

		l.setWordWrapEnabled(true);
		l.setXEntrySpace(10f);
		l.setYEntrySpace(8f);
		l.setXOffset(0f);
		l.setYOffset(14f);

	}


	private void fillPieData(List<ProgressItem> items) {

		boolean isEmpty = false;

				ArrayList<PieEntry> entries = new ArrayList<>();

				// Only items with progress above zero become slices, each sized by its progress
				// and labelled with its label. For progress values 30, 0 and 20, the chart gets
				// two slices, 30 and 20.
				for(ProgressItem item : items) {
					if( item.progress > 0 ) {
						entries.add( new PieEntry(item.progress, item.label));
					}
				}


				// When no slice remains, one full slice labelled "无数据" is added so the ring is
				// still drawn. The flag picks the percent formatter below for it.
				if ( entries.size() <= 0 ) {
					isEmpty = true;
					entries.add(new PieEntry(100f, "无数据"));

				}

				PieDataSet pieDataSet = new PieDataSet(entries, "");
				pieDataSet.setSliceSpace(3f);
				pieDataSet.setSelectionShift(5f);


				ArrayList<Integer> colors = new ArrayList<>();

				// Slices take these colours in order and wrap around when there are more slices
				// than colours.
				for (int c : com.github.mikephil.charting.utils.ColorTemplate.VORDIPLOM_COLORS)
					colors.add(c);

				colors.add(com.github.mikephil.charting.utils.ColorTemplate.getHoloBlue());
				pieDataSet.setColors(colors);


				pieDataSet.setSelectionShift(4f);

				pieDataSet.setValueLinePart1OffsetPercentage(80f);
				pieDataSet.setValueLinePart1Length(0.3f);
				pieDataSet.setValueLinePart2Length(0.3f);
				pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

				pieData = new com.github.mikephil.charting.data.PieData(pieDataSet);
				// Real data is drawn with no decimals, e.g. 30.0 shows as "30".
				if( isEmpty) {
					pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
				}else {
					pieData.setValueFormatter(new com.github.mikephil.charting.formatter.DefaultValueFormatter(0));
				}
				pieData.setValueTextSize(11f);
				pieData.setValueTextColor(Color.RED);
				pieData.setValueTypeface(typeface);
				pieChart.setData(pieData);
				// Passing null clears any slice highlighted from earlier data.
				pieChart.highlightValues((com.github.mikephil.charting.highlight.Highlight[]) null);


		pieChart.invalidate();
	}

	protected void setChartOffsets(float left, float top, float right, float bottom) {
		if( pieChart != null ) {
			pieChart.setExtraOffsets(50f, 0f, 50f, 0f);
		}
	}

	@Override
	public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

		// A null entry is ignored. For a non-null one, its value, x position and data set index
		// are only logged.
		if (e == null) return;

		Log.i("VAL SELECTED",
				"Value: " + e.getY() +
						", xIndex: " + e.getX() +
						", DataSet index: " + h.getDataSetIndex());
	}

	@Override
	public void onNothingSelected() {
		Log.i("PieChart", "nothing selected");
	}





}
