package androidx.cardview;

public final class R {

    public static final class attr {
        private attr() {
        }

        /**
         * Specifies the radius for the card's corners.
         */
        public static final int cardCornerRadius = 2130968761;

        /**
         * Specifies color of the Card's background.
         */
        public static final int cardBackgroundColor = 2130968760;

        /**
         * Specifies the elevation of the Card.
         */
        public static final int cardElevation = 2130968762;

        /**
         * Specifies the maximum elevation value for the device.
         * If carElevation is set to a higher value then this, this value will be used instead.
         */
        public static final int cardMaxElevation = 2130968764;

        /**
         * Specifies whether CardView should add inner padding on platforms Lollipop and after
         * so that Card does not overlap with its children when elevation is changed.
         */
        public static final int cardPreventCornerOverlap = 2130968765;

        /**
         * Specifies whether CardView should add padding to the Card on platforms before Lollipop.
         * <p>
         * Setting this value as false, you can force disable the extra padding.
         * On platforms Lollipop and after, CardView does not add any padding.
         */
        public static final int cardUseCompatPadding = 2130968766;

        /**
         * Specifies the padding between the inner text content and the card edges.
         */
        public static final int contentPadding = 2130968931;

        /**
         * Specifies the padding between the inner text content and the card left edge.
         * <p>
         * This defaults to contentPadding.
         */
        public static final int contentPaddingLeft = 2130968934;

        /**
         * Specifies the padding between the inner text content and the card right edge.
         * <p>
         * This defaults to contentPadding.
         */
        public static final int contentPaddingRight = 2130968935;

        /**
         * Specifies the padding between the inner text content and the card bottom edge.
         * <p>
         * This defaults to contentPadding.
         */
        public static final int contentPaddingBottom = 2130968932;
        public static final int cardViewStyle = 2130968767;

        /**
         * Specifies the padding between the inner text content and the card top edge.
         * <p>
         * This defaults to contentPadding.
         */
        public static final int contentPaddingTop = 2130968937;
    }

    public static final class color {
        private color() {
        }

        public static final int cardview_light_background = 2131099709;
        public static final int cardview_shadow_start_color = 2131099711;
        public static final int cardview_dark_background = 2131099708;
        public static final int cardview_shadow_end_color = 2131099710;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int cardview_default_radius = 2131165268;
        public static final int cardview_compat_inset_shadow = 2131165266;
        public static final int cardview_default_elevation = 2131165267;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_CardView = 2131951637;
        public static final int CardView_Dark = 2131951913;
        public static final int CardView_Light = 2131951914;
        public static final int CardView = 2131951912;
    }

    /**
     * Attributes that can be used with a CardView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_cardBackgroundColor androidx.cardview:cardBackgroundColor}</code></td><td>Specifies color of the Card's background.</td></tr>
     * <tr><td><code>{@link #CardView_cardCornerRadius androidx.cardview:cardCornerRadius}</code></td><td>Specifies the radius for the card's corners.</td></tr>
     * <tr><td><code>{@link #CardView_cardElevation androidx.cardview:cardElevation}</code></td><td>Specifies the elevation of the Card.</td></tr>
     * <tr><td><code>{@link #CardView_cardMaxElevation androidx.cardview:cardMaxElevation}</code></td><td>Specifies the maximum elevation value for the device.</td></tr>
     * <tr><td><code>{@link #CardView_cardPreventCornerOverlap androidx.cardview:cardPreventCornerOverlap}</code></td><td>Specifies whether CardView should add inner padding on platforms Lollipop and after
     * so that Card does not overlap with its children when elevation is changed.</td></tr>
     * <tr><td><code>{@link #CardView_cardUseCompatPadding androidx.cardview:cardUseCompatPadding}</code></td><td>Specifies whether CardView should add padding to the Card on platforms before Lollipop.</td></tr>
     * <tr><td><code>{@link #CardView_contentPadding androidx.cardview:contentPadding}</code></td><td>Specifies the padding between the inner text content and the card edges.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingBottom androidx.cardview:contentPaddingBottom}</code></td><td>Specifies the padding between the inner text content and the card bottom edge.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingLeft androidx.cardview:contentPaddingLeft}</code></td><td>Specifies the padding between the inner text content and the card left edge.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingRight androidx.cardview:contentPaddingRight}</code></td><td>Specifies the padding between the inner text content and the card right edge.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingTop androidx.cardview:contentPaddingTop}</code></td><td>Specifies the padding between the inner text content and the card top edge.</td></tr>
     * </table>
     *
     * @see #CardView_android_minWidth
     * @see #CardView_android_minHeight
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name android:minWidth
         */
        public static final int CardView_android_minWidth = 0;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name android:minHeight
         */
        public static final int CardView_android_minHeight = 1;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr description
         * Specifies color of the Card's background.
         */
        public static final int CardView_cardBackgroundColor = 2;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr description
         * Specifies the radius for the card's corners.
         */
        public static final int CardView_cardCornerRadius = 3;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr description
         * Specifies the elevation of the Card.
         */
        public static final int CardView_cardElevation = 4;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr description
         * Specifies the maximum elevation value for the device.
         * If carElevation is set to a higher value then this, this value will be used instead.
         */
        public static final int CardView_cardMaxElevation = 5;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr description
         * Specifies whether CardView should add inner padding on platforms Lollipop and after
         * so that Card does not overlap with its children when elevation is changed.
         */
        public static final int CardView_cardPreventCornerOverlap = 6;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr description
         * Specifies whether CardView should add padding to the Card on platforms before Lollipop.
         * <p/>
         * Setting this value as false, you can force disable the extra padding.
         * On platforms Lollipop and after, CardView does not add any padding.
         */
        public static final int CardView_cardUseCompatPadding = 7;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr description
         * Specifies the padding between the inner text content and the card edges.
         */
        public static final int CardView_contentPadding = 8;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr description
         * Specifies the padding between the inner text content and the card bottom edge.
         * <p/>
         * This defaults to contentPadding.
         */
        public static final int CardView_contentPaddingBottom = 9;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr description
         * Specifies the padding between the inner text content and the card left edge.
         * <p/>
         * This defaults to contentPadding.
         */
        public static final int CardView_contentPaddingLeft = 10;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr description
         * Specifies the padding between the inner text content and the card right edge.
         * <p/>
         * This defaults to contentPadding.
         */
        public static final int CardView_contentPaddingRight = 11;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr description
         * Specifies the padding between the inner text content and the card top edge.
         * <p/>
         * This defaults to contentPadding.
         */
        public static final int CardView_contentPaddingTop = 12;

        /**
         * Attributes that can be used with a CardView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #CardView_cardBackgroundColor androidx.cardview:cardBackgroundColor}</code></td><td>Specifies color of the Card's background.</td></tr>
         * <tr><td><code>{@link #CardView_cardCornerRadius androidx.cardview:cardCornerRadius}</code></td><td>Specifies the radius for the card's corners.</td></tr>
         * <tr><td><code>{@link #CardView_cardElevation androidx.cardview:cardElevation}</code></td><td>Specifies the elevation of the Card.</td></tr>
         * <tr><td><code>{@link #CardView_cardMaxElevation androidx.cardview:cardMaxElevation}</code></td><td>Specifies the maximum elevation value for the device.</td></tr>
         * <tr><td><code>{@link #CardView_cardPreventCornerOverlap androidx.cardview:cardPreventCornerOverlap}</code></td><td>Specifies whether CardView should add inner padding on platforms Lollipop and after
         * so that Card does not overlap with its children when elevation is changed.</td></tr>
         * <tr><td><code>{@link #CardView_cardUseCompatPadding androidx.cardview:cardUseCompatPadding}</code></td><td>Specifies whether CardView should add padding to the Card on platforms before Lollipop.</td></tr>
         * <tr><td><code>{@link #CardView_contentPadding androidx.cardview:contentPadding}</code></td><td>Specifies the padding between the inner text content and the card edges.</td></tr>
         * <tr><td><code>{@link #CardView_contentPaddingBottom androidx.cardview:contentPaddingBottom}</code></td><td>Specifies the padding between the inner text content and the card bottom edge.</td></tr>
         * <tr><td><code>{@link #CardView_contentPaddingLeft androidx.cardview:contentPaddingLeft}</code></td><td>Specifies the padding between the inner text content and the card left edge.</td></tr>
         * <tr><td><code>{@link #CardView_contentPaddingRight androidx.cardview:contentPaddingRight}</code></td><td>Specifies the padding between the inner text content and the card right edge.</td></tr>
         * <tr><td><code>{@link #CardView_contentPaddingTop androidx.cardview:contentPaddingTop}</code></td><td>Specifies the padding between the inner text content and the card top edge.</td></tr>
         * </table>
         *
         * @see #CardView_android_minWidth
         * @see #CardView_android_minHeight
         * @see #CardView_cardBackgroundColor
         * @see #CardView_cardCornerRadius
         * @see #CardView_cardElevation
         * @see #CardView_cardMaxElevation
         * @see #CardView_cardPreventCornerOverlap
         * @see #CardView_cardUseCompatPadding
         * @see #CardView_contentPadding
         * @see #CardView_contentPaddingBottom
         * @see #CardView_contentPaddingLeft
         * @see #CardView_contentPaddingRight
         * @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = new int[]{
                0x0101013f, 0x01010140, 0x7f0400b8, 0x7f0400b9, 0x7f0400ba,
                0x7f0400bc, 0x7f0400bd, 0x7f0400be, 0x7f040163, 0x7f040164,
                0x7f040166, 0x7f040167, 0x7f040169
        };
    }
}
