/*
 * Lists languages by their getCNName() text, coloring the selected entry blue and the others
 * black. Taps on an unselected entry are forwarded to OnLanguageSelectListener. Selection state is
 * read from each LanguageBean and never changed here, so the highlight changes only when rows are
 * rebound.
 */
package app.recognition.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bean.LanguageBean;
import com.recognition.app.R;

import java.lang.ref.WeakReference;
import java.util.List;


public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageTypeViewHolder> {

    private List<LanguageBean> languages;
    private OnLanguageSelectListener listener;
    /**
     * Bind calls get() without a null check, so the context must outlive any binding.
     */
    private WeakReference<Context> contextRef;
    public LanguageAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }
    @NonNull
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageTypeViewHolder holder, int position) {
        LanguageBean languageBean = languages.get(position);

        holder.nameView.setText(languageBean.getCNName());
        // The color depends only on isSelect(), so every rebind recolors a recycled row correctly.
        if (languageBean.isSelect()) {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }

        // A new listener is set on each bind, capturing that row's bean.
        holder.itemView.setOnClickListener(v -> onItemClick(languageBean, v));
    }

    private void onItemClick(LanguageBean languageBean, View v) {
        // Tapping the already-selected language does nothing and never calls the listener.
        if (languageBean.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onSelect(languageBean);
        }
    }

    public void setLanguages(List<LanguageBean> languages) {
        // Null or empty lists are ignored and the previous list stays shown. For example, passing
        // an empty list after a three-item list leaves three rows, so this method cannot clear the
        // adapter.
        if (languages != null && languages.size() > 0) {
            this.languages = languages;
            notifyDataSetChanged();
        }
    }

    /**
     * Until a listener is set, taps on unselected rows have no effect.
     */
    public void setListener(OnLanguageSelectListener listener) {
        this.listener = listener;
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;

        public LanguageTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnLanguageSelectListener {
        void onSelect(LanguageBean languageBean);
    }
}
