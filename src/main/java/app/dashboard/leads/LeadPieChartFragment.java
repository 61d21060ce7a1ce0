/*
 * Builds a donut pie chart of lead shares per status from the lead response cached on the
 * application object, or leaves the no-data view showing when there are no status entries.
 * onCreateView copies the status list, applies the fixed chart styling in configPieChart, then
 * turns each status with a known name into one slice and one color kept in step in two lists. The
 * host activity, stored in onAttach, supplies dimension resources and receives the header text, so
 * it must be attached while the view is created.
 */
package app.dashboard.leads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.widget.TypefaceCache;

import com.veltavia.digisales.AppApplication;
import com.veltavia.digisales.R;
import com.veltavia.digisales.dashboard.NavigationActivity;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.LeadByCategoryHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class LeadPieChartFragment extends Fragment {

    public NavigationActivity activity;
    public PieChart pieChart;
    /**
     * Reused for each dimension lookup; each getValue call overwrites the previous result.
     */
    public TypedValue typedValue = new TypedValue();
    public List<LeadByCategoryHolder> leadHolders;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_tab1, viewGroup, false);
        pieChart = view.findViewById(R.id.pieChartView);
        FetchLeadResponse fetchLeadResponse = ((AppApplication) requireActivity().getApplication()).dashboardLeadResponse;
        // A missing response, a missing status list or an empty list all skip chart setup and
        // leave the no-data view as laid out.
        if (fetchLeadResponse != null && fetchLeadResponse.getLeadsByStatus() != null && !fetchLeadResponse.getLeadsByStatus().isEmpty()) {
            view.findViewById(R.id.noDataFoundTextView).setVisibility(View.GONE);
            view.findViewById(R.id.chartView).setVisibility(View.VISIBLE);
            leadHolders = new ArrayList<>();
            leadHolders.addAll(fetchLeadResponse.getLeadsByStatus());
            configPieChart();

            // Filled in the same branch as yVals1, so the color at each index belongs to the slice
            // at that index.
            final List<Integer> colors = new ArrayList<>();

            final List<PieEntry> yVals1 = new ArrayList<>();
            // Statuses whose names match none of the cases below are left out, so they get neither
            // a slice nor a legend entry.
            for (LeadByCategoryHolder holder : leadHolders) {
                if (holder.getCategory().equalsIgnoreCase("Approved")) {
                    colors.add(ContextCompat.getColor(getContext(), R.color.leadStatusGreen));
                    yVals1.add(new PieEntry(holder.getPercentageTotal(), holder.getCategory()));
                } else if (holder.getCategory().equalsIgnoreCase("Approved-P1")) {
                    colors.add(ContextCompat.getColor(getContext(), R.color.leadStatusBlue));
                    yVals1.add(new PieEntry(holder.getPercentageTotal(), holder.getCategory()));
                } else if (holder.getCategory().equalsIgnoreCase("Approved-P2")) {
                    colors.add(ContextCompat.getColor(getContext(), R.color.productProductBundle));
                    yVals1.add(new PieEntry(holder.getPercentageTotal(), holder.getCategory()));
                } else if (holder.getCategory().equalsIgnoreCase("Approved–Subject to Review")) {
                    colors.add(ContextCompat.getColor(getContext(), R.color.aproved_under_review));
                    yVals1.add(new PieEntry(holder.getPercentageTotal(), holder.getCategory()));
                } else if (holder.getCategory().equalsIgnoreCase("Approved–With Bank Stmnt")) {
                    colors.add(ContextCompat.getColor(getContext(), R.color.aproved_with_stmt));
                    yVals1.add(new PieEntry(holder.getPercentageTotal(), holder.getCategory()));
                } else if (holder.getCategory().equalsIgnoreCase("Rejected")) {
                    colors.add(ContextCompat.getColor(getContext(), R.color.leadStatusRed));
                    yVals1.add(new PieEntry(holder.getPercentageTotal(), holder.getCategory()));
                } else if (holder.getCategory().equalsIgnoreCase("Credit review")) {
                    colors.add(ContextCompat.getColor(getContext(), R.color.yellowColor));
                    yVals1.add(new PieEntry(holder.getPercentageTotal(), holder.getCategory()));
                } else if (holder.getCategory().equalsIgnoreCase("PENDING")) {
                    colors.add(ContextCompat.getColor(getContext(), R.color.productAuto));
                    yVals1.add(new PieEntry(holder.getPercentageTotal(), holder.getCategory()));
                }
            }

            // An empty label is passed as the data set name.
            final PieDataSet dataSet = new PieDataSet(yVals1, ""); // create pie data set
            // Slices are drawn 3 units apart and move 5 units outward when highlighted.
            dataSet.setSliceSpace(3f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(colors);

            final PieData data = new PieData(dataSet);

            PercentValueFormatter formatter = new PercentValueFormatter("%");
            data.setValueFormatter(formatter);
            activity.getResources().getValue(R.dimen.piechart_label_textsize, typedValue, true);
            data.setValueTextSize(typedValue.getFloat());
            data.setValueTextColor(Color.WHITE);
            data.setValueTypeface(TypefaceCache.getTypeface(getString(R.string.app_font), getContext()));
            pieChart.setData(data);
            // undo all highlights
            pieChart.highlightValues(null);

            // Redraws with the new data before the Y animation runs for 1.4 seconds.
            pieChart.invalidate(); // refresh view
            pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

            // The legend sits under the chart, centered, wrapping its entries onto more rows when
            // they do not fit on one line.
            Legend legend = pieChart.getLegend();
            legend.setWordWrapEnabled(true);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
            legend.setXEntrySpace(7f);
            legend.setYEntrySpace(4f);
            legend.setYOffset(15f);
            activity.getResources().getValue(R.dimen.piechart_legend_textsize, typedValue, true);
            legend.setTextSize(typedValue.getFloat());
            legend.setTypeface(TypefaceCache.getTypeface(getString(R.string.app_font), getContext()));

            pieChart.setEntryLabelColor(Color.WHITE);
            pieChart.setEntryLabelTypeface(TypefaceCache.getTypeface(getString(R.string.app_font), getContext()));

            activity.getResources().getValue(R.dimen.piechart_label_textsize, typedValue, true);
            pieChart.setEntryLabelTextSize(typedValue.getFloat());
        }
        activity.setSearchText(getString(R.string.lead_sub_summar_header));
        return view;
    }

    private void configPieChart() {
        // Values are shown as each slice's share of the sum of drawn entries: shares of 40, 40 and
        // 20 with the 20 status unmatched display as 50% and 50%.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraLeftOffset(5f);
        pieChart.setExtraTopOffset(10f);
        pieChart.setExtraRightOffset(5f);
        pieChart.setExtraBottomOffset(5f);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterTextTypeface(TypefaceCache.getTypeface(getString(R.string.app_font), getContext()));
        SpannableString s = new SpannableString("Lead Status");
        // The span runs from 0 to 11, which is the full length of "Lead Status", so the whole
        // center text is enlarged 1.7 times.
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 11, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 0, s.length(), 0);
        pieChart.setCenterText(s);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // Radii are percentages of the pie radius, so a semi-transparent white ring of alpha 110
        // is visible between 58 and 61 percent.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Any activity context is cast to NavigationActivity here.
            this.activity = (NavigationActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The chart and list references are released with the view and rebuilt from the cached
        // response on the next onCreateView.
        pieChart = null;
        leadHolders = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
