/*
 * Shows a flat list of countries, with a letter header on each row whose name starts with a
 * different letter than the row before it. setCountries replaces the list and resets the recorded
 * header positions. Each bind first records whether its position starts a new letter, and the
 * holder then reads that record to show or hide the header. Row taps go to the single listener set
 * by the owner.
 */
package mobi.garlavel.messenger.ui.registration.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.americasbestpics.R;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.messenger.repository.country.Country;

public class CountrySourcesAdapter extends RecyclerView.Adapter<CountrySourcesAdapter.CountryViewHolder> {

    @NonNull
    private final List<Country> countries;

    /**
     * Positions are added as rows are bound, not in setCountries, so this holds only rows bound
     * since the last data change.
     */
    @NonNull
    private final List<Integer> letterPositions;

    @Nullable
    private OnCountryClickListener clickListener;

    public CountrySourcesAdapter() {
        this.countries = new ArrayList<>();
        this.letterPositions = new ArrayList<>();
    }

    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.messenger_country_item, parent, false);

        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        // Remember positions where a new first letter begins, so the letter header is shown there
        if (position == 0 || countries.get(position).name.charAt(0) != countries.get(position - 1).name.charAt(0)) {
            // For Albania, Algeria, Belgium, position 0 is added, 1 is skipped because both names
            // start with A, and 2 is added because B differs from A. Names must be non-empty, or
            // charAt(0) throws.
            letterPositions.add(position);
        }

        // Must come after the step above, because bindCountry looks up this position in
        // letterPositions.
        holder.bindCountry(position);
    }

    public void setCountries(List<Country> countries) {
        this.countries.clear();
        this.countries.addAll(countries);
        // Cleared along with the list, so header positions from old names don't apply to the new
        // ones.
        letterPositions.clear();
        notifyDataSetChanged();
    }

    void setClickListener(OnCountryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns one constant type, so every row uses the same layout.
        return 1;
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        Country country;

        @BindView(R.id.letter)
        TextView mLetter;

        @BindView(com.mibefen.sdk.R.id.name)
        TextView mTitle;

        @BindView(R.id.code)
        TextView mCode;

        public CountryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindCountry(int position) {
            country = countries.get(position);
            // The row view's tag holds the country shown in it.
            itemView.setTag(country);
            mTitle.setText(country.name);
            mCode.setText(country.code);

            if (letterPositions.contains(position)) {
                // The header text is only the first character, for example "A" for Albania.
                mLetter.setText(country.name.charAt(0) + "");
                mLetter.setVisibility(View.VISIBLE);
            } else {
                mLetter.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.container)
        void onItemClicked() {
            // country stays null until bindCountry has run at least once.
            if (country != null) {
                clickListener.onCountryClicked(country);
            }
        }
    }

    public interface OnCountryClickListener {

        void onCountryClicked(Country country);
    }
}
