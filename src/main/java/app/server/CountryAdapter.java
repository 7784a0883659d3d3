/*
 * Shows a list of country codes in a RecyclerView. Each row has a flag from FlagResolver.loadFlag,
 * a name from FlagResolver.countryNames, and a border that marks the selected country. Each view
 * holder wires its background, flag and name views to one shared SelectAction, so a click anywhere
 * in the row reports the row's code through onCountrySelected and then moves the selection. The
 * adapter keeps selectedCountry and selectedIndex in step and calls notifyItemChanged on the old
 * and new rows so that onBindViewHolder redraws their borders.
 */
package app.server;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.free.hotspot.secure.spacevpn.R;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import n2.q_2;

public final class CountryAdapter extends RecyclerView.Adapter {
    /**
     * activeBorder and inactiveBorder are loaded once in the constructor and shared by every row;
     * the constructor requires both to be non-null.
     */
    public Drawable activeBorder;
    /**
     * The list is held by reference, not copied, so its size and order at bind time decide the
     * rows, and positions index straight into it.
     */
    public List<String> countries;
    public Drawable inactiveBorder;
    /**
     * Called with the clicked code; while this is null, clicks do nothing.
     */
    public Function1<? super String, Unit> onCountrySelected;
    /**
     * Compared with equals at bind time to choose the border, so every row holding this code is
     * drawn as active.
     */
    public String selectedCountry;
    /**
     * Holds the position of selectedCountry as found by indexOf, which returns the first match, or
     * -1 when the code is not in the list. A value of -1 means no row needs a redraw.
     */
    public int selectedIndex;

    public final class CountryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Starts empty and is set on each bind. SelectAction ignores clicks while it is empty, so
         * a holder that has not been bound reports nothing.
         */
        public String countryCode;
        public final CountryAdapter adapter;
        public ImageView flagView;
        public TextView nameView;
        public RelativeLayout backgroundLayout;

        /**
         * The findViewById results are checked for null and then cast, so the layout must contain
         * country_image, country_name and bg_layout with these view types, or construction throws.
         */
        public CountryViewHolder(CountryAdapter adapter, View view) {
            super(view);
            StringDecoder.xorDecode("", "");
            this.adapter = adapter;
            this.countryCode = "";
            View findViewById = view.findViewById(R.id.country_image);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, StringDecoder.xorDecode("", ""));
            this.flagView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.country_name);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, StringDecoder.xorDecode("", ""));
            this.nameView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.bg_layout);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, StringDecoder.xorDecode("", ""));
            this.backgroundLayout = (RelativeLayout) findViewById3;
            // One action instance is shared by the three listeners, so every clickable part of the
            // row behaves the same.
            SelectAction selectAction = new SelectAction();
            RelativeLayout relativeLayout = this.backgroundLayout;
            relativeLayout.setOnClickListener(new BackgroundClickListener(selectAction));
            ImageView imageView = this.flagView;
            imageView.setOnClickListener(new FlagClickListener(selectAction));
            TextView textView = this.nameView;
            textView.setOnClickListener(new NameClickListener(selectAction));
        }

        /**
         * Each of the three listener classes only forwards onClick to the action it was built
         * with, ignoring which view was clicked.
         */
        public final class BackgroundClickListener implements View.OnClickListener {
            public final Function0 action;

            public BackgroundClickListener(Function0 action) {
                this.action = action;
            }

            @Override
            public final void onClick(View view) {
                this.action.invoke();
            }
        }

        public final class FlagClickListener implements View.OnClickListener {
            public final Function0 action;

            public FlagClickListener(Function0 action) {
                this.action = action;
            }

            @Override
            public final void onClick(View view) {
                this.action.invoke();
            }
        }

        public final class NameClickListener implements View.OnClickListener {
            public final Function0 action;

            public NameClickListener(Function0 action) {
                this.action = action;
            }

            @Override
            public final void onClick(View view) {
                this.action.invoke();
            }
        }

        public final class SelectAction implements Function0 {
            public SelectAction() {
            }

            @Override
            public Object invoke() {
                // Acts only when a callback is set and the holder has been bound to a code.
                if (CountryViewHolder.this.adapter.onCountrySelected != null && !Intrinsics.areEqual(CountryViewHolder.this.countryCode, "")) {
                    Function1 callback = CountryViewHolder.this.adapter.onCountrySelected;
                    // The field is read again here; if it became null after the check above, a
                    // NullPointerException is thrown.
                    if (callback != null) {
                        // The callback runs before the selection moves, so while it runs,
                        // selectedCountry and selectedIndex still describe the previous choice.
                        callback.invoke(CountryViewHolder.this.countryCode);
                        CountryAdapter owner = CountryViewHolder.this.adapter;
                        String code = CountryViewHolder.this.countryCode;
                        Objects.requireNonNull(owner);
                        Intrinsics.checkParameterIsNotNull(code, StringDecoder.xorDecode("", ""));
                        owner.selectedCountry = code;
                        // The previous row is redrawn first so that it loses the active border.
                        // For example, with the selection at 2, a click on row 5 notifies row 2
                        // and then row 5, and selectedIndex becomes 5. Clicking the row that is
                        // already selected notifies that row twice.
                        int previousIndex = owner.selectedIndex;
                        if (previousIndex != -1) {
                            owner.notifyItemChanged(previousIndex);
                        }
                        // The index is looked up in the list again rather than taken from the
                        // holder's position. A code that is missing from the list leaves
                        // selectedIndex at -1 and redraws nothing.
                        int indexOf = owner.countries.indexOf(owner.selectedCountry);
                        owner.selectedIndex = indexOf;
                        if (indexOf != -1) {
                            owner.notifyItemChanged(indexOf);
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        StringDecoder.xorDecode("", "");
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, StringDecoder.xorDecode("", ""));
        // Inflated with attachToRoot set to false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_country_selector, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, StringDecoder.xorDecode("", ""));
        return new CountryViewHolder(this, inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast assumes every holder came from onCreateViewHolder.
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(countryViewHolder, StringDecoder.xorDecode("", ""));
        String str = this.countries.get(i);
        View view = countryViewHolder.itemView;
        // A null itemView leads to the NullPointerException thrown at the end of the method.
        if (view != null) {
            Context context = view.getContext();
            FlagResolver flagResolver = FlagResolver.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, StringDecoder.xorDecode("", ""));
            Drawable loadFlag = flagResolver.loadFlag(context, str);
            // The border depends on the code, not the position, so duplicate entries of the
            // selected code are all highlighted.
            if (Intrinsics.areEqual(str, this.selectedCountry)) {
                countryViewHolder.backgroundLayout.setBackground(this.activeBorder);
            } else {
                countryViewHolder.backgroundLayout.setBackground(this.inactiveBorder);
            }

            com.bumptech.glide.h_2 requestManager = com.bumptech.glide.b_2.d(context);
            Objects.requireNonNull(requestManager);
            com.bumptech.glide.g_2 request = new com.bumptech.glide.g_2<>(requestManager.m, requestManager, Drawable.class, requestManager.n);
            request.S = loadFlag;
            request.T = true;
            com.bumptech.glide.g_2 requestBuilder = request.b(w2.e_2.r(g2.k_2.a));
            ImageView flagView = countryViewHolder.flagView;
            Objects.requireNonNull(requestBuilder);
            a3.j_2.a();
            Objects.requireNonNull(flagView, "");

            // Pick the transformation that matches the image view's scale type
            w2.a_2 options;
            applyOptions:
            {
                // Scale-type options are applied only when w2.a_2.f(requestBuilder.m, 2048) is
                // false, requestBuilder.z is true and the view has a scale type. Otherwise, and
                // for scale types not listed such as CENTER or MATRIX, the builder itself is used
                // as options.
                if (!w2.a_2.f(requestBuilder.m, 2048) && requestBuilder.z && flagView.getScaleType() != null) {
                    switch (flagView.getScaleType()) {
                        case CENTER_CROP:
                            // CENTER_CROP is the only listed case that leaves options.K unset.
                            options = requestBuilder.c_5().g(n2.l_2.c, new n2.i_2());
                            break applyOptions;
                        case CENTER_INSIDE:
                            options = requestBuilder.c_5().g(n2.l_2.b, new n2.j_2());
                            options.K = true;
                            break applyOptions;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            options = requestBuilder.c_5().g(n2.l_2.a, new q_2());
                            options.K = true;
                            break applyOptions;
                        case FIT_XY:
                            options = requestBuilder.c_5().g(n2.l_2.b, new n2.j_2());
                            options.K = true;
                            break applyOptions;
                        default:
                            break;
                    }
                }
                options = requestBuilder;
            }

            com.bumptech.glide.d_2 glideContext = requestBuilder.P;
            Class transcodeClass = requestBuilder.O;
            Objects.requireNonNull(glideContext.c);
            x2.e_2 target;
            // The target wrapper is chosen from the request's transcode class: Bitmap gets one
            // kind, any Drawable subtype gets the other, and any other class throws
            // IllegalArgumentException.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new x2.b_2(flagView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("" + transcodeClass + "");
                }
                target = new x2.d_2(flagView);
            }
            requestBuilder.t(target, null, options, a3.e_2.a);

            countryViewHolder.nameView.setText(FlagResolver.countryNames.get(str));

            Intrinsics.checkParameterIsNotNull(str, StringDecoder.xorDecode("", ""));
            // Set last, so the holder reports this row's code on its next click; a recycled
            // holder's old code is replaced here.
            countryViewHolder.countryCode = str;
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * str becomes the initial selection, and selectedIndex is computed from it at once, so a code
     * that is not in the list starts at -1.
     */
    public CountryAdapter(List<String> list, String str, Context context) {
        Intrinsics.checkParameterIsNotNull(list, StringDecoder.xorDecode("", ""));
        StringDecoder.xorDecode("", "");
        StringDecoder.xorDecode("", "");
        // This default is overwritten by str below.
        this.selectedCountry = StringDecoder.xorDecode("", "");
        this.selectedIndex = -1;
        this.countries = list;
        this.selectedCountry = str;
        this.selectedIndex = list.indexOf(str);
        Drawable activeDrawable = ContextCompat.getDrawable(context, R.drawable.border_country_item_active);

        // A missing drawable resource throws NullPointerException rather than leaving a border
        // null.
        if (activeDrawable != null) {
            this.activeBorder = activeDrawable;
            Drawable inactiveDrawable = ContextCompat.getDrawable(context, R.drawable.border_country_item);

            if (inactiveDrawable != null) {
                this.inactiveBorder = inactiveDrawable;
                return;
            }

            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.throwNpe();
        throw null;
    }
}
