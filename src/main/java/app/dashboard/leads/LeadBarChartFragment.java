/*
 * Builds a bar chart of lead counts per product category from the lead response cached on the
 * application object, or leaves the no-data view showing when that response has no product
 * entries. onCreateView copies the product list, styles the chart and its axes, and turns each
 * category into one bar, a label and a color in three parallel structures keyed by list position.
 * Two inner formatters turn axis values back into text: one maps an x position to its category
 * label, the other prints whole counts. The host activity, stored in onAttach, must be present
 * while the view is created, because it supplies dimension resources and receives the header text.
 */
package app.dashboard.leads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LeadBarChartFragment extends Fragment {

    /**
     * Set only in onAttach and cleared in onDetach; onCreateView reads it without a null check.
     */
    public NavigationActivity activity;
    public BarChart barChart;
    /**
     * Scratch holder that is refilled before each size lookup, so every getFloat call reads
     * whichever dimension was loaded most recently.
     */
    public TypedValue typedValue;
    public List<LeadByCategoryHolder> leadHolders;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_tab2, viewGroup, false);
        barChart = view.findViewById(R.id.barChartLayout);
        typedValue = new TypedValue();
        FetchLeadResponse fetchLeadResponse = ((AppApplication) requireActivity().getApplication()).dashboardLeadResponse;
        // A missing response, a missing product list and an empty list are all handled the same
        // way: the layout keeps its default visibility and no chart setup runs.
        if (fetchLeadResponse != null && fetchLeadResponse.getLeadsByProduct() != null && !fetchLeadResponse.getLeadsByProduct().isEmpty()) {
            view.findViewById(R.id.noDataFoundTextView).setVisibility(View.GONE);
            view.findViewById(R.id.chartView).setVisibility(View.VISIBLE);
            // A copy of the response list, so later changes to that list do not move bars; it is
            // released again in onDestroyView.
            leadHolders = new ArrayList<>();
            leadHolders.addAll(fetchLeadResponse.getLeadsByProduct());

            barChart.setDrawBarShadow(false);
            barChart.setDrawValueAboveBar(true);
            barChart.getDescription().setEnabled(false);
            // The library draws value labels only while fewer than 60 entries are on screen; with
            // two visible at a time they always show.
            barChart.setMaxVisibleValueCount(60);
            barChart.setPinchZoom(false);
            barChart.setDrawGridBackground(false);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(TypefaceCache.getTypeface(getString(R.string.app_font), getContext()));
            xAxis.setDrawGridLines(false);
            // A step of 1 keeps axis ticks on whole numbers, so each tick is an exact index into
            // the labels array passed to StringAxisFormatter.
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            activity.getResources().getValue(R.dimen.piechart_label_textsize, typedValue, true);
            xAxis.setTextSize(typedValue.getFloat());

            // One formatter instance is shared by both y axes.
            CountAxisFormatter formatter = new CountAxisFormatter();

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setTypeface(TypefaceCache.getTypeface(getString(R.string.app_font), getContext()));
            leftAxis.setValueFormatter(formatter);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            // Leaves 15 percent of the range free above the tallest bar, with the axis pinned to
            // start at zero.
            leftAxis.setSpaceTop(15f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setTextSize(typedValue.getFloat());

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setDrawGridLines(false);
            rightAxis.setTypeface(TypefaceCache.getTypeface(getString(R.string.app_font), getContext()));
            // Asks for about 8 labels without forcing exactly 8, so the library may round them to
            // neat steps.
            rightAxis.setLabelCount(8, false);
            rightAxis.setTextSize(typedValue.getFloat());
            rightAxis.setValueFormatter(formatter);
            rightAxis.setSpaceTop(15f);
            rightAxis.setAxisMinimum(0f);

            Legend l = barChart.getLegend();
            l.setEnabled(false);

            // Fallback palette for categories not matched below, picked by position: with 6
            // colors, the item at index 7 gets colors[7 % 6], which is leadStatusYellow.
            int[] colors = new int[]{R.color.leadStatusGreen, R.color.leadStatusYellow, R.color.leadStatusRed, R.color.productProductBundle, R.color.leadStatusBlue, R.color.productAuto};

            // Sized to the full list because every item, matched or not, fills labels[i].
            String[] labels = new String[leadHolders.size()];

            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            List<Integer> colorItem = new ArrayList<>();
            // The x value of each bar is its list index i, the same index used for labels[i], so
            // the axis formatter can map the bar's position back to its name.
            for (int i = 0; i < leadHolders.size(); i++) {
                LeadByCategoryHolder item = leadHolders.get(i);
                // Category names are compared without regard to case; each matched name gets a
                // fixed color, while the bar and label are built the same way in every branch.
                if (item.getCategory().equalsIgnoreCase("accounts")) {
                    yVals1.add(new BarEntry(i, item.getNumberOfLeads()));
                    labels[i] = item.getCategory();
                    colorItem.add(ContextCompat.getColor(getContext(), R.color.leadStatusGreen));
                } else if (item.getCategory().equalsIgnoreCase("credit cards")) {
                    yVals1.add(new BarEntry(i, item.getNumberOfLeads()));
                    labels[i] = item.getCategory();
                    colorItem.add(ContextCompat.getColor(getContext(), R.color.leadStatusYellow));
                } else if (item.getCategory().equalsIgnoreCase("personal")) {
                    yVals1.add(new BarEntry(i, item.getNumberOfLeads()));
                    labels[i] = item.getCategory();
                    colorItem.add(ContextCompat.getColor(getContext(), R.color.leadStatusRed));
                } else if (item.getCategory().equalsIgnoreCase("product bundle")) {
                    yVals1.add(new BarEntry(i, item.getNumberOfLeads()));
                    labels[i] = item.getCategory();
                    colorItem.add(ContextCompat.getColor(getContext(), R.color.productProductBundle));
                } else if (item.getCategory().equalsIgnoreCase("loan")) {
                    yVals1.add(new BarEntry(i, item.getNumberOfLeads()));
                    labels[i] = item.getCategory();
                    colorItem.add(ContextCompat.getColor(getContext(), R.color.leadStatusBlue));
                } else if (item.getCategory().equalsIgnoreCase("employee banking solutions")) {
                    yVals1.add(new BarEntry(i, item.getNumberOfLeads()));
                    // The only branch that shortens the displayed label instead of using the
                    // category text.
                    labels[i] = "Employee banking";
                    colorItem.add(ContextCompat.getColor(getContext(), R.color.productEBS));
                } else if (item.getCategory().equalsIgnoreCase("auto")) {
                    yVals1.add(new BarEntry(i, item.getNumberOfLeads()));
                    labels[i] = item.getCategory();
                    colorItem.add(ContextCompat.getColor(getContext(), R.color.productAuto));
                } else if (item.getCategory().equalsIgnoreCase("NBAD CREDIT CARDS")) {
                    yVals1.add(new BarEntry(i, item.getNumberOfLeads()));
                    labels[i] = item.getCategory();
                    colorItem.add(ContextCompat.getColor(getContext(), R.color.leadStatusYellow));
                } else if (item.getCategory().equalsIgnoreCase("NBAD PERSONAL LOANS")) {
                    yVals1.add(new BarEntry(i, item.getNumberOfLeads()));
                    labels[i] = item.getCategory();
                    colorItem.add(ContextCompat.getColor(getContext(), R.color.leadStatusBlue));
                } else {
                    // Any other category still gets a bar, colored from the fallback palette by
                    // its index.
                    yVals1.add(new BarEntry(i, item.getNumberOfLeads()));
                    labels[i] = item.getCategory();
                    colorItem.add(ContextCompat.getColor(getContext(), colors[i % colors.length]));
                }
            }

            // If the chart already holds a data set, only its entries are swapped and the chart is
            // told to recompute; colors, value formatter and labels from the first build stay in
            // place.
            if (barChart.getData() != null &&
                    ((BarData) barChart.getData()).getDataSetCount() > 0) {
                BarDataSet set1 = (BarDataSet) ((BarData) barChart.getData()).getDataSetByIndex(0);
                set1.setValues(yVals1);
                set1.notifyDataSetChanged();
                ((BarData) barChart.getData()).notifyDataChanged();
                barChart.notifyDataSetChanged();
            } else {
                // An empty label is passed because the legend is disabled.
                BarDataSet set1 = new BarDataSet(yVals1, "");
                set1.setColors(colorItem);
                ArrayList dataSets = new ArrayList<>();
                dataSets.add(set1);

                final BarData data = new BarData(dataSets);
                set1.setValueFormatter(new PercentValueFormatter(null));
                activity.getResources().getValue(R.dimen.bar_xlabel_textsize, typedValue, true);
                data.setValueTextSize(typedValue.getFloat());
                data.setValueTypeface(TypefaceCache.getTypeface(getString(R.string.app_font), getContext()));
                // Bars take half of each one-unit x slot, which leaves a gap between neighbors.
                data.setBarWidth(0.5f);

                // The labels array is passed by reference, so the formatter reads the names filled
                // in by the loop above.
                barChart.getXAxis().setValueFormatter(new StringAxisFormatter(labels));
                barChart.setData(data);
            }

            // Fixing both the minimum and maximum visible range at 2 x units makes the chart show
            // about two bars at a time and scroll sideways for the rest.
            barChart.setVisibleXRangeMaximum(2);
            barChart.setVisibleXRangeMinimum(2);
            barChart.setExtraBottomOffset(10f);
            // Bars grow along both axes over one second each.
            barChart.animateXY(1000, 1000);
        }
        // Runs whether or not there was data, so the header text is always set.
        activity.setSearchText(getString(R.string.product_wise_sub_details));
        return view;
    }

    /**
     * Maps an x axis value to a category name by truncating it to an int index; for example 2.0
     * gives labels[2].
     */
    public class StringAxisFormatter implements IAxisValueFormatter {
        public final String[] labels;

        public StringAxisFormatter(String[] labels) {
            this.labels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return labels[(int) value];
        }
    }

    public class CountAxisFormatter implements IAxisValueFormatter {

        public DecimalFormat format;

        public CountAxisFormatter() {
            // Groups digits in thousands and shows no decimals, so 12345.6 prints as "12,346"
            // under default rounding; separators follow the default locale.
            format = new DecimalFormat("###,###,##0");
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return format.format(value);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any activity context is cast to NavigationActivity here.
        if (context instanceof Activity) {
            this.activity = (NavigationActivity) context;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference once the fragment is detached.
        activity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are released when the view is destroyed, since onCreateView rebuilds
        // them from the cached response.
        barChart = null;
        leadHolders = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
