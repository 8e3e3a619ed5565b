/*
 * Binds each SetMeal row of a list: it loads the first photo, then fills in the name, the current
 * price and the original price with a strike through it. It also builds a validity line, which
 * reads as long term when there is no end time, a sales line and a stock line. The constructor
 * fixes the sales text's maximum width once, at a quarter of the screen width. The stock value
 * alone decides the buy button's label and enabled state, which setBugGroupBuyingViewStatus
 * applies.
 */
package com.zs.paypay.moduleproduct.business.detail;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.business.data.business.SetMeal;
import com.zs.paypay.moduleproduct.business.utils.SetMealDesHelper;

import java.util.List;

public class BusinessDetailSetMealListAdapter extends BaseQuickAdapter<SetMeal, BaseViewHolder> {

    /**
     * Widest the sales text may grow, in pixels. The constructor replaces this value, so it only
     * matters before construction ends.
     */
    private int maxWidth = 300;

    public BusinessDetailSetMealListAdapter() {
        super(R.layout.row_business_detail_set_meal_list);
        // Computed once from the screen width at construction, so a 1080 px wide screen gives 270.
        // Each bind reuses the value.
        maxWidth = (int) (0.25 * Display.getScreenWidth());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SetMeal setMeal) {
        ImageView imageView = baseViewHolder.getView(R.id.image);
        TextView titleTextView = baseViewHolder.getView(R.id.title);
        TextView realAmountTextView = baseViewHolder.getView(R.id.realAmount);
        TextView originAmountTextView = baseViewHolder.getView(R.id.originAmount);
        TextView bugGroupBuyingView = baseViewHolder.getView(R.id.bugGroupBuying);
        TextView period_of_validity = baseViewHolder.getView(R.id.period_of_validity);
        TextView saleCount = baseViewHolder.getView(R.id.saleCount);
        TextView stockTextView = baseViewHolder.getView(R.id.tvStock);


        List<String> photoUrlList = setMeal.getPhotoUrlList();
        String photoUrl = "";
        // Only the first photo is shown. An empty list passes an empty URL along with the
        // bg_banner_default drawable argument.
        if (!photoUrlList.isEmpty()) {
            photoUrl = photoUrlList.get(0);
        }
        ImageLoaderUtils.load(getContext(), photoUrl, imageView, R.drawable.bg_banner_default);
        titleTextView.setText(setMeal.getGoodsName());

        String currentPrice = SetMealDesHelper.format(setMeal.getCurrentPrice());
        realAmountTextView.setText(currentPrice);

        String originalPrice = SetMealDesHelper.format(setMeal.getOriginalPrice());
        SpannableString ss = new SpannableString(originalPrice);
        StrikethroughSpan span = new StrikethroughSpan();
        // The span covers the whole formatted price. SPAN_EXCLUSIVE_EXCLUSIVE leaves any text
        // later inserted at either edge without the strike.
        ss.setSpan(span, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        originAmountTextView.setText(ss);

        setMeal.getWorkDay();
        String periodOfValidity = getContext().getString(R.string.period_of_validity);
        String bug_period_of_validity = periodOfValidity + ":";

        String longTerm = getContext().getString(R.string.long_term);
        // A null or empty end time gives the long-term label. Otherwise the end time goes to
        // DateUtil with a date-time pattern and a date-only pattern.
        if (TextUtils.isEmpty(setMeal.getEndTime())) {
            period_of_validity.setText(bug_period_of_validity + longTerm);
        } else {
            period_of_validity.setText(bug_period_of_validity + DateUtil.format(setMeal.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        }

        Integer stock = setMeal.getStock();
        double sales = setMeal.getSales();

        // The double is cut to an int, so sales of 12.7 show as 12. Sales of 0.5 become 0 and take
        // the hidden branch below.
        int annualSales = sales != 0 ? (int) sales : 0;
        String saleText = getContext().getString(R.string.sale_year) + annualSales;
        String stockText = "";
        if (annualSales == 0) {
            saleText = "";
            // INVISIBLE rather than GONE keeps the sales text's space in the row layout. The text
            // is also emptied, so a recycled row can't show an old figure.
            saleCount.setVisibility(View.INVISIBLE);
        } else {
            saleCount.setVisibility(View.VISIBLE);
        }

        // A null stock hides the stock line and leaves the button buyable. A stock of 0 hides the
        // line and shows the sold-out label. Any other count, such as 5, shows the inventory label
        // followed by 5.
        if (stock != null) {
            stockText = getContext().getString(R.string.inventory) + stock;
            stockTextView.setVisibility(View.VISIBLE);
            if (stock == 0) {
                stockTextView.setVisibility(View.GONE);
                setBugGroupBuyingViewStatus(false, bugGroupBuyingView);
            } else {
                setBugGroupBuyingViewStatus(true, bugGroupBuyingView);
            }
        } else {
            stockTextView.setVisibility(View.GONE);
            setBugGroupBuyingViewStatus(true, bugGroupBuyingView);
        }
        // With a null stock the text is set to the empty string, so a recycled row never keeps an
        // earlier count.
        if (stockTextView != null) {
            stockTextView.setText(stockText);
        }
        saleCount.setMaxWidth(maxWidth);
        saleCount.setText(saleText);

    }

    /**
     * 设置点击购买 / 卖完了 按钮的状态
     *
     * @param canBuy      boolean
     * @param buyGroupBuy TextView
     */
    private void setBugGroupBuyingViewStatus(boolean canBuy, TextView buyGroupBuy) {
        // Each bind passes through one branch here, so the label and the enabled state are both
        // reset on a recycled row.
        if (canBuy) {
            buyGroupBuy.setEnabled(true);
            buyGroupBuy.setText(getContext().getString(R.string.buy));
        } else {
            buyGroupBuy.setText(getContext().getString(R.string.sell_out));
            buyGroupBuy.setEnabled(false);
        }
    }
}
