/*
 * Lists LanguageOption entries by their CN name and colours the selected entry differently from
 * the rest. Taps on unselected entries go to an OnLanguageSelectedListener. The adapter never
 * changes selection itself: the highlight only moves after the caller updates the options'
 * selected flags and calls setLanguages again, which triggers a full refresh.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.R;
import app.weather.data.LanguageOption;

import java.lang.ref.WeakReference;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageTypeViewHolder> {
    private List<LanguageOption> languages;
    /**
     * Held weakly so the adapter does not keep the Context alive; it is dereferenced on every bind
     * to look up the two text colours.
     */
    private WeakReference<Context> contextRef;
    private OnLanguageSelectedListener listener;

    public LanguageAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageTypeViewHolder holder, int position) {
        LanguageOption languageOption = languages.get(position);
        holder.label.setText(languageOption.getCNName());
        // The colour is set in both branches so a recycled row never keeps the highlight of a
        // previously selected language.
        if (languageOption.isSelect()) {
            holder.label.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.label.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }
        // A new click listener is attached on each bind, capturing the option shown at this
        // position.
        holder.itemView.setOnClickListener(view -> onItemClick(languageOption, view));
    }

    private void onItemClick(LanguageOption languageOption, View it) {
        // Tapping the language that is already selected does nothing, so the listener only hears
        // about real changes.
        if (languageOption.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onLanguageSelected(languageOption);
        }
    }

    public void setLanguages(List<LanguageOption> languages) {
        // A null or empty list is ignored, keeping the previous languages on screen rather than
        // clearing them.
        if (languages != null && languages.size() > 0) {
            this.languages = languages;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(view);
    }

    public void setListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public LanguageTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(LanguageOption content);
    }
}
