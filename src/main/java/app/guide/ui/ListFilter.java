/*
 * Filters the list of one of several adapters, picked by the module number. Module 0 matches
 * cauldron names and any unlisted number matches riddle text, both for ItemAdapter; 1 matches
 * chest names for ChestAdapter; 2 matches creature names and 4 music titles for ContentAdapter2; 3
 * matches fish names and 5 rune types for FishingAdapter. performFiltering searches the adapter's
 * untouched copy list and returns the matches as a new list. publishResults then clears the
 * adapter's displayed list, refills it with the matches and notifies the adapter. The module
 * number must match the adapter class, or the casts throw ClassCastException.
 */
package app.guide.ui;

import android.content.Context;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrirel.beiamaster.Model.CauldronModel;
import com.velrirel.beiamaster.Model.ChestModel;
import com.velrirel.beiamaster.Model.CreatureModel;
import com.velrirel.beiamaster.Model.FishModel;
import com.velrirel.beiamaster.Model.MusicModel;
import com.velrirel.beiamaster.Model.RuneMagicModel;
import com.velrirel.beiamaster.Model.SphinxModel;
import com.velrirel.beiamaster.Util.AppUtility;

import java.util.ArrayList;
import java.util.List;

/** Filters the lists of several adapters; the module number selects the adapter and the model type. */
public final class ListFilter extends Filter {
    /**
     * The same number drives both the search switch and the publish switch, so both always read
     * the adapter as the same class.
     */
    public final int module;
    public final RecyclerView.Adapter adapter;

    public ListFilter(@NonNull RecyclerView.Adapter adapter, int module) {
        this.adapter = adapter;
        this.module = module;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        ArrayList<Object> filteredList = new ArrayList<>();
        // Every case except 5 treats null or empty text as no filter and returns the whole copy
        // list in its stored order.
        boolean noFilter = constraint == null || constraint.toString().isEmpty();
        switch (module) {
            // Lowercases both sides in the default locale and tests for a substring; for example,
            // the text ox matches Fox and BOXER.
            case 0 -> {
                ItemAdapter source = (ItemAdapter) adapter;
                if (noFilter) {
                    // addAll copies the references into a new list, so clearing the adapter's
                    // items later does not empty these results.
                    filteredList.addAll(source.originalItems);
                } else {
                    for (CauldronModel item : (ArrayList<CauldronModel>) source.originalItems) {
                        if (item.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }
            }
            case 1 -> {
                // Chests are searched in chestsCopy but published into chests.
                ChestAdapter source = (ChestAdapter) adapter;
                if (noFilter) {
                    filteredList.addAll(source.chestsCopy);
                } else {
                    for (ChestModel item : (ArrayList<ChestModel>) source.chestsCopy) {
                        if (item.getChestName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }
            }
            // Cases 2 and 4 share ContentAdapter2 and its itemsCopy, and only the module number
            // decides whether its entries are read as creatures or as music.
            case 2 -> {
                ContentAdapter2 source = (ContentAdapter2) adapter;
                if (noFilter) {
                    filteredList.addAll(source.itemsCopy);
                } else {
                    for (CreatureModel item : (ArrayList<CreatureModel>) source.itemsCopy) {
                        if (item.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }
            }
            case 3 -> {
                FishingAdapter source = (FishingAdapter) adapter;
                if (noFilter) {
                    filteredList.addAll(source.originalItems);
                } else {
                    for (FishModel item : (ArrayList<FishModel>) source.originalItems) {
                        if (item.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }
            }
            case 4 -> {
                ContentAdapter2 source = (ContentAdapter2) adapter;
                if (noFilter) {
                    filteredList.addAll(source.itemsCopy);
                } else {
                    for (MusicModel item : (ArrayList<MusicModel>) source.itemsCopy) {
                        if (item.getTitle().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }
            }
            // Rune types are matched as given, with no lowercasing, so the match is
            // case-sensitive. The text All counts as no filter, just like null or empty text.
            case 5 -> {
                FishingAdapter source = (FishingAdapter) adapter;
                if (constraint == null || constraint.equals("All") || constraint.toString().isEmpty()) {
                    filteredList.addAll((ArrayList) source.originalItems);
                } else {
                    for (RuneMagicModel item : (ArrayList<RuneMagicModel>) source.originalItems) {
                        if (item.getType().contains(constraint)) {
                            filteredList.add(item);
                        }
                    }
                }
            }
            // Any module not listed above, including the 6 that ItemAdapter passes, is read as
            // riddles.
            default -> {
                ItemAdapter source = (ItemAdapter) adapter;
                if (noFilter) {
                    filteredList.addAll(source.originalItems);
                } else {
                    for (SphinxModel item : (ArrayList<SphinxModel>) source.originalItems) {
                        if (item.getRiddle().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }
            }
        }
        // values holds the new list, and count is left unset because publishResults reads only
        // values.
        FilterResults results = new FilterResults();
        results.values = filteredList;
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Android calls this on the main thread once performFiltering has finished in the
        // background, so the adapter's list is changed only here.
        switch (module) {
            case 0 -> publishCauldrons(results);
            case 1 -> publishChests(results);
            case 2 -> publishCreatures(results);
            case 3 -> publishFish(results);
            case 4 -> publishMusic(results);
            case 5 -> publishRunes(results);
            default -> publishRiddles(results);
        }
    }

    private void publishRiddles(FilterResults results) {
        ItemAdapter source = (ItemAdapter) adapter;
        // Each publish method first clears the list and then adds back only objects of its own
        // model type, so entries of any other type are dropped. notifyDataSetChanged then redraws
        // every row, because no per-item changes are tracked.
        source.items.clear();
        List<SphinxModel> list = new ArrayList<>();
        // The cast to List holds because performFiltering always stores an ArrayList in values.
        for (Object o : (List<?>) results.values) {
            if (o instanceof SphinxModel) {
                list.add((SphinxModel) o);
            }
        }
        source.items.addAll(list);
        source.notifyDataSetChanged();
    }

    private void publishCauldrons(FilterResults results) {
        ItemAdapter source = (ItemAdapter) adapter;
        source.items.clear();
        List<CauldronModel> list = new ArrayList<>();
        for (Object o : (List<?>) results.values) {
            if (o instanceof CauldronModel) {
                list.add((CauldronModel) o);
            }
        }
        source.items.addAll(list);
        source.notifyDataSetChanged();
    }

    private void publishChests(FilterResults results) {
        ChestAdapter source = (ChestAdapter) adapter;
        // Only the chests list is cleared, and chestsCopy stays whole for the next search.
        source.chests.clear();
        List<ChestModel> list = new ArrayList<>();
        for (Object o : (List<?>) results.values) {
            if (o instanceof ChestModel) {
                list.add((ChestModel) o);
            }
        }
        source.chests.addAll(list);
        source.notifyDataSetChanged();
    }

    private void publishCreatures(FilterResults results) {
        ContentAdapter2 source = (ContentAdapter2) adapter;
        source.items.clear();
        List<CreatureModel> list = new ArrayList<>();
        for (Object o : (List<?>) results.values) {
            if (o instanceof CreatureModel) {
                list.add((CreatureModel) o);
            }
        }
        source.items.addAll(list);
        source.notifyDataSetChanged();
        // The layout animation is scheduled only after notifying, and only when animations are
        // enabled. It casts filter to Context and extra to RecyclerView.
        if (AppUtility.isAnimationEnabled((Context) source.filter)) {
            ((RecyclerView) source.extra).scheduleLayoutAnimation();
        }
    }

    private void publishFish(FilterResults results) {
        FishingAdapter source = (FishingAdapter) adapter;
        // Cases 3 and 5 both refill FishingAdapter.items; the only difference is which model type
        // is kept.
        source.items.clear();
        List<FishModel> list = new ArrayList<>();
        for (Object o : (List<?>) results.values) {
            if (o instanceof FishModel) {
                list.add((FishModel) o);
            }
        }
        source.items.addAll(list);
        source.notifyDataSetChanged();
    }

    private void publishMusic(FilterResults results) {
        ContentAdapter2 source = (ContentAdapter2) adapter;
        // Music results go into the same ContentAdapter2 items list as creatures, but without the
        // layout animation that creatures get.
        source.items.clear();
        List<MusicModel> list = new ArrayList<>();
        for (Object o : (List<?>) results.values) {
            if (o instanceof MusicModel) {
                list.add((MusicModel) o);
            }
        }
        source.items.addAll(list);
        source.notifyDataSetChanged();
    }

    private void publishRunes(FilterResults results) {
        FishingAdapter source = (FishingAdapter) adapter;
        source.items.clear();
        List<RuneMagicModel> list = new ArrayList<>();
        for (Object o : (List<?>) results.values) {
            if (o instanceof RuneMagicModel) {
                list.add((RuneMagicModel) o);
            }
        }
        source.items.addAll(list);
        // Empty results leave the list empty and still notify the adapter, so the grid shows no
        // rows.
        source.notifyDataSetChanged();
    }
}
