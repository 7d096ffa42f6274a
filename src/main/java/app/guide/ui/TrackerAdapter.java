/*
 * RecyclerView adapter whose layout is fixed by the constructor used. The one-argument constructor
 * sets mode 0 and shows PrizeModel rows from item_prizes, with Glide images and a ClickHandler per
 * row. The two-argument constructor sets mode 1 and shows item_simple rows for CauldronModel or
 * RecipeModel entries, with each row's image wired to an ActionClickListener. extra holds a
 * different kind of object per mode: two parsed colors for mode 0, and the chestAdapter argument
 * for mode 1. The list passed in is kept by reference, not copied.
 */
package app.guide.ui;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrirel.beiamaster.Model.CauldronModel;
import com.velrirel.beiamaster.Model.PrizeModel;
import com.velrirel.beiamaster.Model.RecipeModel;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import app.ui.ClickHandler;
import app.ui.ProgressCallback;

import java.util.ArrayList;
import java.util.List;

public class TrackerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * 0 means prize rows and 1 means simple rows; the create and bind methods treat any nonzero
     * value as the simple layout.
     */
    public final int mode;
    public final List items;
    /**
     * Typed Object because its content depends on mode: an int array of colors in mode 0, the
     * chestAdapter argument in mode 1.
     */
    public final Object extra;

    public TrackerAdapter(ArrayList chestList, i.g_2 chestAdapter)
    {
        this.mode = 1;
        // Both log lines print the list size; a null chestList throws here before items is set.
        Log.d("CHECKING","TrackerAdapter: "+chestList.size());
        this.items = chestList;
        this.extra = chestAdapter;
        Log.d("CHECKING","TrackerAdapter: this  "+chestList.size());
    }

    public TrackerAdapter(ArrayList prizeList)
    {
        this.mode = 0;
        // Color.parseColor accepts both the 8-digit form with alpha and the 6-digit opaque form
        // used here.
        this.extra = new int[] { Color.parseColor("#FFFA5555"), Color.parseColor("#68D0FF") };
        this.items = prizeList;
    }

    /**
     * viewType is ignored, so every row of one adapter instance uses the same layout, chosen by
     * mode alone.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (mode)
        {
            case 0:
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prizes, parent, false);

                // PrizeViewHolder's constructor finds no views, so all four fields are assigned
                // here; onBindViewHolder uses each of them.
                PrizeViewHolder holder = new PrizeViewHolder(view);
                holder.nameText = view.findViewById(R.id.prize_name_text);
                holder.prizeImage = view.findViewById(R.id.prize_image);
                holder.progressIndicator = view.findViewById(R.id.prize_progress);
                holder.amountText = view.findViewById(R.id.prize_amount_text);
                return holder;
            }
            default:
            {
                Log.d("CHECKING", "TrackerAdapter: " + items.size());
                View cauldronView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple, parent, false);

                // image, title and description are set here from item_simple ids and then read in
                // onBindViewHolder.
                ChestSimpleViewHolder cauldronHolder = new ChestSimpleViewHolder(cauldronView);

                cauldronHolder.image = cauldronView.findViewById(R.id.item_img);
                cauldronHolder.title = cauldronView.findViewById(R.id.item_title);
                cauldronHolder.description = cauldronView.findViewById(R.id.item_description);

                return cauldronHolder;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        switch (mode)
        {
            case 0:
            {
                PrizeViewHolder prizeHolder = (PrizeViewHolder) holder;

                // An empty image string skips Glide. A name containing "token" in any case, such
                // as "Golden Token", gets ic_stone; other names get the app icon. The spinner is
                // hidden here because no load listener is attached on this path.
                if (!((List<PrizeModel>) items).get(position).getImage().isEmpty())
                {
                    GlideRequest request = ((GlideRequests) Glide.with(prizeHolder.itemView.getContext())).load(((List<PrizeModel>) items).get(position).getImage());
                    // Shows a 20% size thumbnail first; ProgressCallback gets this adapter, 3 and
                    // the holder as the load listener.
                    request.thumbnail(0.2F);
                    GlideRequest loadRequest = request.F();
                    loadRequest.transition(DrawableTransitionOptions.withCrossFade());
                    loadRequest.listener(new ProgressCallback(this, 3, prizeHolder));
                    loadRequest.into(prizeHolder.prizeImage);
                }
                else
                {
                    if (((List<PrizeModel>) items).get(position).getName().toLowerCase().contains("token"))
                    {
                        prizeHolder.prizeImage.setImageResource(R.drawable.ic_stone);
                    }
                    else
                    {
                        prizeHolder.prizeImage.setImageResource(R.drawable.icon);
                    }

                    prizeHolder.progressIndicator.setVisibility(View.GONE);
                }

                prizeHolder.nameText.setText(((List<PrizeModel>) items).get(position).getName());

                String amount = ((List<PrizeModel>) items).get(position).getAmount();
                prizeHolder.amountText.setText((amount));

                // A new ClickHandler with code 8 is set on each bind, replacing whatever listener
                // a recycled row had.
                prizeHolder.itemView.setOnClickListener(new ClickHandler(this, 8, prizeHolder));
                break;
            }

            default:
            {
                ChestSimpleViewHolder cauldronHolder = (ChestSimpleViewHolder) holder;

                // The two instanceof checks are independent. An entry of neither type leaves the
                // recycled row's previous title, description and image listener in place.
                if (items.get(position) instanceof CauldronModel)
                {
                    CauldronModel cauldronModel = (CauldronModel) items.get(position);

                    cauldronHolder.title.setText(cauldronModel.getName());
                    cauldronHolder.description.setText(cauldronModel.getIngredient());

                    // Listener code 4 is used for CauldronModel and 5 for RecipeModel, each with
                    // the bound position, and both are attached to the image view.
                    ActionClickListener clickListener = new ActionClickListener(this, cauldronModel, position, 4);
                    cauldronHolder.image.setOnClickListener(clickListener);
                }

                if (items.get(position) instanceof RecipeModel)
                {
                    RecipeModel recipeModel = (RecipeModel) items.get(position);

                    cauldronHolder.title.setText(recipeModel.getName());
                    // RecipeModel uses getIngre where CauldronModel uses getIngredient for the
                    // same description slot.
                    cauldronHolder.description.setText(recipeModel.getIngre());

                    ActionClickListener clickListener = new ActionClickListener(this, recipeModel, position, 5);
                    cauldronHolder.image.setOnClickListener(clickListener);
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount()
    {
        switch (mode)
        {
            // Both branches return the list size; the cast in mode 0 has no effect at runtime.
            case 0: { return ((List<PrizeModel>) items).size(); }
            default: { return items.size(); }
        }
    }
}
