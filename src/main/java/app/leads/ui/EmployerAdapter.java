/*
 * Shows employer names in a RecyclerView that EmployerFilter narrows through filteredEmployers,
 * while employers keeps the full list. Tapping a row hands the employer to the host fragment's
 * listener, flagging it as an employee in dealer-name mode, and then closes the host sheet.
 */
package app.leads.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Employer;

import java.util.ArrayList;
import java.util.List;

public class EmployerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public List<Employer> employers;
    public List<Employer> filteredEmployers;
    public EmployerSelectionFragment host;

    public EmployerAdapter(EmployerSelectionFragment host, List<Employer> employers) {
        this.employers = new ArrayList<>();
        this.filteredEmployers= new ArrayList<>();
        // Both fields end up as the same list passed in, so the adapter shows every employer until
        // a filter publishes a new filteredEmployers.
        this.employers = employers;
        this.filteredEmployers = employers;
        this.host = host;
    }

    @Override public int getItemCount() {
        return filteredEmployers.size();
    }

    @Override public Filter getFilter() {
        return new EmployerFilter(this);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_layout, null, false);
        return new EmployerViewHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String item = filteredEmployers.get(position).getName();
        EmployerViewHolder employerViewHolder = (EmployerViewHolder) holder;
        employerViewHolder.titleView.setText(item);
        employerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            EmployerSelectionFragment dialog = host;
            // position is the one bound here, looked up in whatever filteredEmployers holds at tap
            // time.
            Employer selectedEmployer = filteredEmployers.get(position);
            // Without a listener the tap neither selects nor dismisses.
            if (dialog.listener != null) {
              if (dialog.dealerNameMode) {
                selectedEmployer.setEmployee(true);
              }
              dialog.listener.onEmployerSelected(selectedEmployer);
              // bottomSheetBehavior is null once the sheet's view is destroyed, so this skips
              // dismiss() for a sheet already torn down.
              if (dialog.bottomSheetBehavior != null && dialog.isAdded()) {
                dialog.dismiss();
              }
            }
          }
        });
    }

    public class EmployerViewHolder extends RecyclerView.ViewHolder {
        public AppTextView titleView;

        public EmployerViewHolder(View itemView) {
            super(itemView);
            titleView = (AppTextView) itemView.findViewById(R.id.textViewTitle);
        }
    }
}
