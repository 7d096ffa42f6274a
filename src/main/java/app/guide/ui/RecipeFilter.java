/*
 * Filter for ContentAdapter2 that picks RecipeModel entries from adapter.itemsCopy and writes them
 * into adapter.items. performFiltering runs on Filter's worker thread and builds the match list by
 * mode: 0 matches ingredients, 1 matches names, and any other mode matches type or a
 * special-effects rule. publishResults runs on the UI thread; it clears items, refills them from
 * the result and notifies the adapter. Because itemsCopy stays the source, each query starts from
 * the full set rather than narrowing the last result.
 */
package app.guide.ui;

import android.widget.Filter;

import com.velrirel.beiamaster.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

public class RecipeFilter extends Filter
{
    /**
     * 0 searches ingredients, 1 searches names, and any other value filters by type category.
     */
    public int mode;
    public ContentAdapter2 adapter;

    public RecipeFilter(ContentAdapter2 adapter, int mode)
    {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results)
    {
        switch (mode)
        {
            case 0:
            {
                // items and itemsCopy must be separate lists, because clearing items here would
                // otherwise also empty the source used by performFiltering.
                adapter.items.clear();

                List<?> filteredList = (List<?>) results.values;
                List<RecipeModel> toAdd = new ArrayList<>();

                // results.values is typed Object, so each entry is checked and anything that is
                // not a RecipeModel is dropped.
                for (Object obj : filteredList)
                {
                    if (obj instanceof RecipeModel)
                    {
                        toAdd.add((RecipeModel) obj);
                    }
                }

                adapter.items.addAll(toAdd);
                // notifyDataSetChanged() runs after the refill so the list never redraws while half-filled.
                adapter.notifyDataSetChanged();
                break;
            }
            case 1:
            {
                // Same steps as mode 0; the mode only matters in performFiltering.
                adapter.items.clear();

                List<?> filteredList = (List<?>) results.values;
                List<RecipeModel> toAdd = new ArrayList<>();

                for (Object obj : filteredList)
                {
                    if (obj instanceof RecipeModel)
                    {
                        toAdd.add((RecipeModel) obj);
                    }
                }

                adapter.items.addAll(toAdd);
                adapter.notifyDataSetChanged();
                break;
            }
            default:
            {
                // Identical refill again, so every mode publishes results the same way.
                adapter.items.clear();

                List<?> filteredList = (List<?>) results.values;
                List<RecipeModel> toAdd = new ArrayList<>();

                for (Object obj : filteredList)
                {
                    if (obj instanceof RecipeModel)
                    {
                        toAdd.add((RecipeModel) obj);
                    }
                }

                adapter.items.addAll(toAdd);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint)
    {
        switch (mode)
        {
            case 0:
            {
                List<RecipeModel> filteredList = new ArrayList<>();

                // A null or empty query returns every item in itemsCopy.
                if (constraint == null || constraint.toString().isEmpty())
                {
                    filteredList.addAll(adapter.itemsCopy);
                }
                else
                {
                    // Case-insensitive substring match. A query "MILK" becomes "milk" and matches
                    // the ingredients "Fresh Milk, Egg", which lowercase to "fresh milk, egg".
                    String filterPattern = constraint.toString().toLowerCase();
                    for (RecipeModel item : ((List<RecipeModel>) adapter.itemsCopy))
                    {
                        if (item.getIngre().toLowerCase().contains(filterPattern))
                        {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }
            case 1:
            {
                List<RecipeModel> filteredList = new ArrayList<>();

                if (constraint == null || constraint.toString().isEmpty())
                {
                    filteredList.addAll(adapter.itemsCopy);
                }
                else
                {
                    String filterPattern = constraint.toString().toLowerCase();
                    for (RecipeModel item : ((List<RecipeModel>) adapter.itemsCopy))
                    {
                        // Same matching as mode 0, but on the recipe name.
                        if (item.getName().toLowerCase().contains(filterPattern))
                        {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }
            default:
            {
                List<RecipeModel> filteredList = new ArrayList<>();

                // A null or empty constraint, or the String "All", keeps every item.
                if (constraint == null || constraint.equals("All") || constraint.toString().isEmpty())
                {
                    filteredList.addAll(adapter.itemsCopy);
                }
                else if (constraint.equals("Special Effects"))
                {
                    for (RecipeModel item : ((List<RecipeModel>) adapter.itemsCopy))
                    {
                        // "Special Effects" keeps recipes whose benefits text contains a capital
                        // "I" or "Accelerate". Both checks are case-sensitive, so a benefits text
                        // of only "accelerate" does not match.
                        if (item.getBenefits().contains("I") || item.getBenefits().contains("Accelerate"))
                        {
                            filteredList.add(item);
                        }
                    }
                }
                else
                {
                    for (RecipeModel item : ((List<RecipeModel>) adapter.itemsCopy))
                    {
                        // Unlike modes 0 and 1, this is a case-sensitive substring test on the
                        // type: "Soup" matches the type "Hearty Soup", but "soup" does not.
                        if (item.getType().contains(constraint))
                        {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }
        }
    }
}
