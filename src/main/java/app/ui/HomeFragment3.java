/*
 * Builds the home screen. onCreateView finds three summary cards, two lists that share one divider
 * decoration, a pager and a hidden bottom sheet. It subscribes a DashboardLoader through
 * j4.e_2.b().c().c("Guide") and wires ClickHandler2 instances by kind. Card clicks pass copies of
 * favoriteItems, popularItems or newItems to showItems, which fills itemList and expands the
 * sheet. loadImage uses Glide with a kind-0 ProgressCallback that tints or hides the given ring.
 * onPause and onDestroy both pass the stored loader to guideSubscription.e, so onCreateView must
 * run first.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrirel.beiamaster.R;
import com.velrirel.beiamaster.Util.GlideRequest;
import com.velrirel.beiamaster.Util.GlideRequests;

import app.tasks.HomeTask;
import loaders.DashboardLoader;
import callbacks.PageChangeCallback;
import app.guide.ui.HomeFeedAdapter;

import java.util.ArrayList;

public class HomeFragment3 extends j0.q_2 {

    public View firstCard,secondCard,thirdCard;
    public ViewPager2 pager;

    public CircularProgressIndicator firstCardProgress,secondCardProgress,thirdCardProgress;


    public RecyclerView itemList;

    public ClickHandler2 cardClickHandler;
    public DashboardLoader controller;
    public RecyclerView secondaryList;

    public BottomSheetBehavior sheetBehavior;
    public a3.c_2 dividerDecoration;

    public TextView firstCardTitle,secondCardTitle,thirdCardTitle,firstCardValue,secondCardValue,thirdCardValue,firstCardLabel,secondCardLabel,thirdCardLabel,listTitle,toolbarTitle;
    public ImageView firstCardIcon,secondCardIcon,thirdCardIcon,headerImage,thirdCardIcon2,firstCardBadge,secondCardBadge;
    public j4.c_2 guideSubscription;

    /**
     * ClickHandler2 kinds 2 to 4 copy favoriteItems, popularItems and newItems, so those must be
     * non-null before a card is clicked.
     */
    public ArrayList favoriteItems,newItems,pendingItems,savedItems,popularItems;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this fragment.
     */
    public final Handler handler = new Handler();
    public final HomeTask pendingAction = new HomeTask(this, 23);
    /**
     * Joins two strings around a bullet, e.g. ("A", "B") gives "A • B".
     */
    public static String joinWithBullet(String str, String str2) {
        return str + " \u2022 " + str2;
    }


    @Override
    public final void onPause() {
        super.onPause();
        guideSubscription.e(controller);
    }

    public final void loadImage(String url, ImageView imageView, CircularProgressIndicator progressIndicator) {
        i.g_2 context = K();
        GlideRequest<Drawable> request = ((GlideRequests) Glide.with(context)).load(url);
        // Glide first shows a half-size thumbnail while the full image loads; the timeout is 30000
        // ms.
        request.thumbnail(0.5f);
        GlideRequest<Drawable> request2 = request.timeout(30000).F();
        // The callback's a() tints the ring green and its b() hides the ring.
        request2.listener(new ProgressCallback(this, 0,progressIndicator));
        request2.transition(DrawableTransitionOptions.withCrossFade());
        request2.into(imageView);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rooView = inflater.inflate(R.layout.fragment_home, container, false);
        CircularProgressIndicator progressIndicator = rooView.findViewById(R.id.bottom_sheet_progress);
        NestedScrollView scrollView = rooView.findViewById(R.id.main_layout);

        Toolbar toolbar = K().findViewById(R.id.main_header);
        toolbarTitle = toolbar.findViewById(R.id.header_text);
        TextView submitItemLabel = rooView.findViewById(R.id.submit_item_link);
        TextView contactLabel = rooView.findViewById(R.id.contact_label);
        View sheet = rooView.findViewById(R.id.bottom_sheet);

        toolbarTitle.setText(R.string.home);

        listTitle = rooView.findViewById(R.id.bottom_sheet_title);
        itemList = rooView.findViewById(R.id.saved_items_list);
        secondaryList = rooView.findViewById(R.id.secondary_items_list);
        pager = rooView.findViewById(R.id.pager);

        headerImage = toolbar.findViewById(R.id.header_image);

        firstCard = rooView.findViewById(R.id.first_card);
        secondCard = rooView.findViewById(R.id.second_card);
        thirdCard = rooView.findViewById(R.id.third_card);

        firstCardIcon = firstCard.findViewById(R.id.item_icon);
        thirdCardIcon = thirdCard.findViewById(R.id.item_icon);
        secondCardIcon = secondCard.findViewById(R.id.item_icon);

        firstCardBadge = firstCard.findViewById(R.id.item_count);
        secondCardBadge = secondCard.findViewById(R.id.item_count);
        // This is the third card's item_count view, the counterpart of firstCardBadge and
        // secondCardBadge.
        thirdCardIcon2 = thirdCard.findViewById(R.id.item_count);

        firstCardTitle = firstCard.findViewById(R.id.item_label);
        secondCardTitle = secondCard.findViewById(R.id.item_label);
        thirdCardTitle = thirdCard.findViewById(R.id.item_label);

        firstCardValue = firstCard.findViewById(R.id.item_value);
        secondCardValue = secondCard.findViewById(R.id.item_value);
        thirdCardValue = thirdCard.findViewById(R.id.item_value);

        firstCardLabel = firstCard.findViewById(R.id.item_sub_label);
        secondCardLabel = secondCard.findViewById(R.id.item_sub_label);
        thirdCardLabel = thirdCard.findViewById(R.id.item_sub_label);

        firstCardProgress = firstCard.findViewById(R.id.progress_ring);
        secondCardProgress = secondCard.findViewById(R.id.progress_ring);
        thirdCardProgress = thirdCard.findViewById(R.id.progress_ring);

        headerImage.setImageResource(R.drawable.app_banner_2);

        sheetBehavior = BottomSheetBehavior.from(sheet);
        // BottomSheetBehavior does not enter STATE_HIDDEN unless the sheet is hideable, so this
        // must come before the hidden state is set.
        sheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        itemList.setLayoutManager(new LinearLayoutManager(K(), RecyclerView.VERTICAL, false));

        secondaryList.setLayoutManager(new LinearLayoutManager(K(), RecyclerView.VERTICAL, false));
        Drawable div =  ContextCompat.getDrawable(K(),R.drawable.list_item_divider);
        // One decoration instance is shared by both lists.
        dividerDecoration = new a3.c_2(div);
        secondaryList.addItemDecoration(dividerDecoration);
        itemList.addItemDecoration(dividerDecoration);

        // The loader is kept in a field so onPause and onDestroy pass the same instance back to
        // guideSubscription.e.
        guideSubscription = j4.e_2.b().c().c("Guide");
        DashboardLoader controller = new DashboardLoader(this, progressIndicator, scrollView, 24,false);
        guideSubscription.b(controller);
        this.controller = controller;

        pager.registerOnPageChangeCallback(new PageChangeCallback(this, 3));

        // Icons are children of the cards, so a tap on an icon goes to this shared kind-0 handler
        // (toast) instead of the card's list handler.
        cardClickHandler = new ClickHandler2(this,0);
        headerImage.setOnClickListener(new ClickHandler2(this,1));
        firstCard.setOnClickListener(new ClickHandler2(this,2));
        secondCard.setOnClickListener(new ClickHandler2(this,3));
        thirdCard.setOnClickListener(new ClickHandler2(this,4));
        firstCardIcon.setOnClickListener(cardClickHandler);
        thirdCardIcon.setOnClickListener(cardClickHandler);
        secondCardIcon.setOnClickListener(cardClickHandler);
        submitItemLabel.setOnClickListener(new ClickHandler2(this,5));
        contactLabel.setOnClickListener(new ClickHandler2(this,6));

        return rooView;
    }

    /**
     * i is the string resource for the sheet title. A new HomeFeedAdapter of type 0 replaces any
     * previous adapter on each call.
     */
    public final void showItems(int i, ArrayList itemsList) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new HomeFeedAdapter(0,itemsList);
        itemList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listTitle.setText(i);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Restores the shared header views that onCreateView changed to the home title and banner.
        toolbarTitle.setText(R.string.app_name);
        headerImage.setImageResource(R.drawable.game_guide_img);
        guideSubscription.e(controller);
    }
}
