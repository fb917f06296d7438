/*
 * Shows each A/B experiment that has at least one variant as a row with its name and a spinner of
 * its variants, and writes the chosen variant back to the experiment. The constructor sorts a
 * snapshot of the experiments once. onBindViewHolder hands one experiment to the row's holder. The
 * holder's bind() builds the spinner from getAllVariants(), preselects the current variant, and
 * calls applyVariant() when the selection changes.
 */
package mobi.garlavel.debugpanel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.app.ab.ABExperiment;
import mobi.garlavel.app.ab.ABExperiments;

public class ExperimentsRecyclerViewAdapter extends RecyclerView.Adapter<ExperimentsRecyclerViewAdapter.ExperimentViewHolder> {

    public final List<ABExperiment> experiments;
    public final Context context;
    public final LayoutInflater inflater;

    public ExperimentsRecyclerViewAdapter(Context context, ABExperiments experiments) {
        this.inflater = LayoutInflater.from(context);
        // The list is a copy, so models later added to or removed from the ABExperiments do not
        // appear until a new adapter is created.
        this.experiments = buildSortedExperiments(experiments);
        this.context = context;
    }

    public List<ABExperiment> buildSortedExperiments(ABExperiments experiments) {
        List<ABExperiment> experimentsList = new ArrayList<>();

        for (ABExperiment value : experiments.getModels().values()) {
            // Experiments without variants are dropped, since their spinner would offer nothing to
            // pick.
            if (!value.getAllVariants().isEmpty()) {
                experimentsList.add(value);
            }
        }

        // Sort by name ignoring digits
        Collections.sort(experimentsList, (experiment1, experiment2) -> {
            // Digits are stripped before comparing, so "Test10Button" and "Test2Banner" compare as
            // "TestButton" and "TestBanner", and the Banner one sorts first. The comparison is
            // case-sensitive, so uppercase letters sort before lowercase. Because Collections.sort
            // is stable, names that match after stripping keep their map iteration order.
            String name1 = experiment1.getName().replaceAll("[0-9]", "");
            String name2 = experiment2.getName().replaceAll("[0-9]", "");
            return name1.compareTo(name2);
        });

        return experimentsList;
    }

    @NonNull
    @Override
    public ExperimentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dp_experiment_item, parent, false);
        return new ExperimentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExperimentViewHolder holder, int position) {
        holder.bind(experiments.get(position));
    }

    @Override
    public int getItemCount() {
        return experiments.size();
    }

    /**
     * This is a non-static inner class, so bind() can reach the adapter's context and its variant
     * helpers.
     */
    public class ExperimentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.experiment_name)
        public TextView mExperimentName;
        @BindView(R.id.experiment_spinner)
        public Spinner mVariantsSpinner;

        public ExperimentViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(ABExperiment experiment) {
            mExperimentName.setText(experiment.getName());

            ArrayAdapter<String> spinnerAdapter =
                    new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, experiment.getAllVariants());
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // A fresh adapter and listener are set on every bind, so a recycled row never keeps
            // the previous experiment's variants or callback.
            mVariantsSpinner.setAdapter(spinnerAdapter);

            mVariantsSpinner.setSelection(indexOfVariant(experiment));
            mVariantsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    applyVariant(experiment, position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    /* nothing */
                }
            });
        }
    }

    public final int indexOfVariant(ABExperiment experiment) {
        return experiment.getAllVariants().indexOf(experiment.getVariant());
    }

    public final void applyVariant(ABExperiment abExperiment, int position) {
        // The position comes from a spinner built on getAllVariants(), so it indexes that same
        // list.
        abExperiment.setVariant(abExperiment.getAllVariants().get(position));
    }
}
