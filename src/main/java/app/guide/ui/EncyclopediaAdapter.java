/*
 * Shows encyclopedia entries as cards, each with a title, a description and a drawable resource,
 * and opens a fragment when one is tapped. Binding attaches an ItemClickListener2 in mode 0 that
 * later reads this adapter's items and host and calls showFragment, and host is filled only in
 * onAttachedToRecyclerView, so it is set only after the adapter is attached. Binding the
 * second-to-last item also posts scrollTask to the ViewPager2.
 */
package app.guide.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.tasks.HomeTask;

import com.velrirel.beiamaster.Model.EncyclopediaModel;
import com.velrirel.beiamaster.R;

import java.util.ArrayList;
import java.util.List;

public final class EncyclopediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List items;
    public final Context context;
    public final ViewPager2 viewPager;
    /**
     * Set only when the context implements GuideHost. Otherwise it stays null.
     */
    public GuideHost host;
    public final j0.G_2 fragmentManager;
    /**
     * Built once with this adapter and 27, so every post hands the same Runnable to the
     * ViewPager2.
     */
    public final HomeTask scrollTask = new HomeTask(this, 27);

    public EncyclopediaAdapter(ArrayList items, i.g_2 context, ViewPager2 viewPager, j0.G_2 appCompatActivity) {
        this.items = items;
        this.context = context;
        this.viewPager = viewPager;
        this.fragmentManager = appCompatActivity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // host is assigned only on a match, so a context that is not a GuideHost leaves it
        // unchanged.
        if (context instanceof GuideHost) {
            host = (GuideHost) context;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EncyclopediaViewHolder encyclopediaViewHolder = (EncyclopediaViewHolder) holder;
        // The task runs later on the ViewPager2's UI thread, not during binding. Example: with 10
        // items, binding position 8 posts it; with a single item the target index is -1 and it is
        // never posted.
        if (position == items.size() - 2) {
            viewPager.post(scrollTask);

        }

        String title = ((EncyclopediaModel) items.get(position)).getTitle();
        encyclopediaViewHolder.title.setText(title);

        String description = ((EncyclopediaModel) items.get(position)).getDescription();
        encyclopediaViewHolder.description.setText(description);

        // getImage returns a drawable resource id, which is set directly with no loading step.
        int image = ((EncyclopediaModel) items.get(position)).getImage();
        encyclopediaViewHolder.image.setImageResource(image);

        // The position is fixed in the listener at bind time, and a new listener replaces the old
        // one on every bind.
        ItemClickListener2 mItemClick = new ItemClickListener2(this, position, 0);
        holder.itemView.setOnClickListener(mItemClick);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EncyclopediaViewHolder encyclopediaViewHolder= new EncyclopediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.encyclopedia_card_view, parent, false));
        encyclopediaViewHolder.image = encyclopediaViewHolder.itemView.findViewById(R.id.entryIcon);
        encyclopediaViewHolder.title= encyclopediaViewHolder.itemView.findViewById(R.id.entryTitle);
        encyclopediaViewHolder.description = encyclopediaViewHolder.itemView.findViewById(R.id.entryDescription);
        return encyclopediaViewHolder;
    }

    public void showFragment(Fragment fragment) {
        j0.G_2 fragmentManager = this.fragmentManager;

        // getClass() throws NullPointerException when the field is null, so a missing manager
        // fails here before a transaction is created.
        fragmentManager.getClass();
        j0.a_2 transaction = new j0.a_2(fragmentManager);
        transaction.i(fragment, "home_fragment");
        transaction.e(false);
    }
}
