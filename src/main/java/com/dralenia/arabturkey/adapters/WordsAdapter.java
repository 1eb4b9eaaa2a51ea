/*
 * Shows a list of Words entries in a RecyclerView, one game_list_item layout per entry. The
 * adapter reads from the list it was given. Each holder binds its views by annotation and sets a
 * font from the app's assets on them. onBindViewHolder then copies the Arabic meaning, Arabic
 * pronunciation and foreign meaning of the entry at each position into its holder, and shows or
 * hides the new-word image.
 */
package com.dralenia.arabturkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralenia.arabturkey.R;
import com.dralenia.arabturkey.model.Words;

import java.util.ArrayList;

public class WordsAdapter extends RecyclerView.Adapter<WordsAdapter.WordsViewHolder> {

    ArrayList<Words> mWords = new ArrayList<>();
    Context context;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list are what the
     * adapter shows; the field's initial empty list is replaced, and a null list makes
     * getItemCount throw.
     */
    public WordsAdapter(Context context, ArrayList<Words> mWords) {
        this.context = context;
        this.mWords = mWords;
    }

    @Override
    public WordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // without adding the row; the RecyclerView adds it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.game_list_item, parent, false);
        return new WordsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WordsViewHolder holder, int position) {
        holder.arabic_translation.setText(mWords.get(position).ArabianMeaning);
        holder.arabic_pronounce.setText(mWords.get(position).ArabianSpeach);
        holder.turkey_translation.setText(mWords.get(position).ForeignMeaning);

        // Any non-null IsNew value shows the marker, whatever its text. A null one hides it, also on a
        // recycled holder that showed it.
        if (mWords.get(position).isNewWord != null)
            holder.image_new_word.setVisibility(View.VISIBLE);
        else
            holder.image_new_word.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mWords.size();
    }

    /**
     * Inner, not static, so its constructor can reach the adapter's context to open the font
     * asset.
     */
    public class WordsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.arabic_translation)
        TextView arabic_translation;
        @BindView(R.id.turkey_translation)
        TextView turkey_translation;
        @BindView(R.id.arabic_pronounce)
        TextView arabic_pronounce;
        @BindView(R.id.label_pronounce)
        TextView label_pronounce;
        @BindView(R.id.turkey_voice)
        ImageView turkey_voice;
        @BindView(R.id.new_word)
        ImageView image_new_word;


        public WordsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The font file is read from assets each time a holder is created, not each time one
            // is bound, so recycled rows reuse it.
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/AraHamahHoms-Regular.ttf");
            arabic_translation.setTypeface(font);
            arabic_pronounce.setTypeface(font);
            turkey_translation.setTypeface(font);
            label_pronounce.setTypeface(font);
        }
    }
}
