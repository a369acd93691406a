/*
 * Shows a pickup checklist in a RecyclerView from a list of ListItem objects, where each item's
 * viewType picks the holder that onCreateViewHolder inflates and onBindViewHolder fills. Callers
 * hand over a list through setAdapterItems and register click listeners through the setters. The
 * adapter then records which adapter positions are checked and compares that count against the
 * number of DeliveryItemListItem rows to report isFullyChecked. The top-level helpers work on raw
 * DeliveryItem lists: they detect several bundles, group items by bundle key and total their
 * quantities.
 */
package com.brarilio.driverapp.ui.onDash.pickup

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import com.brarilio.driverapp.R
import com.brarilio.driverapp.models.DeliveryItem
import com.brarilio.driverapp.ui.common.SimpleViewHolder
import com.brarilio.driverapp.ui.common.TextViewListItemHolder
import com.brarilio.driverapp.util.DeliveryHelper

/**
 * View type codes returned by ListItem.viewType; UNKNOWN is both the ListItem default and the
 * result for an out-of-range position, and any code without a branch in onCreateViewHolder gets a
 * blank row.
 */
const val UNKNOWN = 0
const val HEADER_TYPE = 1
const val DELIVERY_DETAILS_VIEW_TYPE = 2
const val GROUP_ORDER_SECTION_TYPE = 3
const val DELIVERY_ITEM_VIEW_TYPE = 5
const val INSTRUCTIONS_TYPE = 6

/**
 * Null counts as its own key, so bundle keys "a", null, "a" give the set {a, null} of size 2 and
 * return true; an empty list or one shared key returns false.
 */
fun containsMultipleBundles(deliveryItems: List<DeliveryItem>): Boolean {
    val bundleKeys = mutableSetOf<String?>()

    deliveryItems.forEach { deliveryItem ->
        bundleKeys.add(deliveryItem.bundleKey)
    }

    return bundleKeys.size > 1
}

/**
 * Null and blank keys both go under defaultBundleKey, so keys null, "" and "x" with default "d"
 * give two groups, "d" with two items and "x" with one; HashMap keeps no order of groups or first
 * appearance.
 */
fun groupDeliveryItemsByBundleKey(
    deliveryItems: List<DeliveryItem>,
    defaultBundleKey: String
): Map<String, ArrayList<DeliveryItem>> {
    val bundleKeyMap = HashMap<String, ArrayList<DeliveryItem>>()

    deliveryItems.forEach { deliveryItem ->
        val bundleKey = if (deliveryItem.bundleKey.isNullOrBlank()) defaultBundleKey else deliveryItem.bundleKey!!

        val bundle = bundleKeyMap[bundleKey]

        if (bundle != null) {
            bundle.add(deliveryItem)
        } else {
            bundleKeyMap[bundleKey] = arrayListOf(deliveryItem)
        }
    }

    return bundleKeyMap
}

/**
 * Totals quantities rather than counting entries, so items with quantities 2 and 3 give 5, and an
 * empty list gives 0.
 */
fun getSizeOfBundle(deliveryItems: List<DeliveryItem>): Int {
    return deliveryItems.fold(0) { total, item -> total + item.quantity }
}

class ItemListAdapter(private val deliveryHelper: DeliveryHelper) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onStatusBarClickListener: OnStatusBarClickListener? = null
    private var onClickContactListener: CheckListStatusHolder.OnClickContactListener? = null
    private var onClickDeliveryItemListener: OnClickDeliveryItemListener? = null
    private var onClickViewFullPickupInstructionsListener:
            DeliveryInstructionsHolder.OnClickViewFullPickupInstructionsListener? = null

    /**
     * Replaced wholesale by setAdapterItems with a fresh ArrayList copy, so later changes to the
     * caller's list do not reach the adapter.
     */
    private var items: List<ListItem> = ArrayList()
    /**
     * Keyed by adapter position rather than by item, so a check belongs to a row index; being a
     * set, checking the same position twice still counts once.
     */
    private val checkedItemAdapterPositions = HashSet<Int>()
    private var numChecklistItems = 0

    /**
     * Compares the checked count to the number of checklist rows, so with no DeliveryItemListItem
     * rows this is true before anything is checked.
     */
    val isFullyChecked: Boolean
        get() = checkedItemAdapterPositions.size >= numChecklistItems

    fun setOnStatusBarClickListener(onStatusBarClickListener: OnStatusBarClickListener?) {
        this.onStatusBarClickListener = onStatusBarClickListener
    }

    fun setOnClickDeliveryItemListener(onClickDeliveryItemListener: OnClickDeliveryItemListener?) {
        this.onClickDeliveryItemListener = onClickDeliveryItemListener
    }

    fun setOnClickContactButtonListener(onClickContactListener: CheckListStatusHolder.OnClickContactListener?) {
        this.onClickContactListener = onClickContactListener
    }

    fun setOnClickViewFullPickupInstructionsListener(
        onClickViewFullPickupInstructionsListener: DeliveryInstructionsHolder.OnClickViewFullPickupInstructionsListener?
    ) {
        this.onClickViewFullPickupInstructionsListener = onClickViewFullPickupInstructionsListener
    }

    fun setAdapterItems(adapterItems: List<ListItem>) {
        // Only DeliveryItemListItem rows count toward isFullyChecked; headers, details and section
        // rows do not.
        val numChecklistItems = adapterItems.count { it is DeliveryItemListItem }

        this.items = ArrayList(adapterItems)
        this.numChecklistItems = numChecklistItems

        notifyDataSetChanged()
    }

    /**
     * Click listeners are attached once per holder, but the lambdas read the adapter's listener
     * fields at click time, so a listener set after views exist still receives clicks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == HEADER_TYPE) {
            return CheckListStatusHolder(inflater.inflate(R.layout.list_item_list_header, parent, false))
                .also { holder ->
                    holder.itemView.setOnClickListener {
                        onStatusBarClickListener?.onClickStatusBar()
                    }
                }
        }

        if (viewType == INSTRUCTIONS_TYPE) {
            return DeliveryInstructionsHolder(inflater.inflate(R.layout.list_delivery_instructions, parent, false))
                .also { holder ->
                    holder.itemView.setOnClickListener {
                        onClickViewFullPickupInstructionsListener?.onClickViewFullPickupInstructionsListener()
                    }
                }
        }

        if (viewType == GROUP_ORDER_SECTION_TYPE) {
            return TextViewListItemHolder(inflater.inflate(R.layout.list_group_order_consumer, parent, false))
        }

        if (viewType == DELIVERY_DETAILS_VIEW_TYPE) {
            return DeliveryDetailsHolder(inflater.inflate(R.layout.view_generic_delivery_details, parent, false))
        }

        if (viewType == DELIVERY_ITEM_VIEW_TYPE) {
            return DeliveryItemHolder(inflater.inflate(R.layout.view_order_item_checkbox, parent, false))
        }

        return SimpleViewHolder(inflater.inflate(R.layout.list_blank_row, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type comes from the item at this position, so the holder class picked in
        // onCreateViewHolder and the item class cast below must agree for each viewType.
        val viewType = getItemViewType(position)
        val item = items[position]

        when (viewType) {
            HEADER_TYPE -> {
                (viewHolder as CheckListStatusHolder).update(
                    (item as HeaderListItem).statusIconId,
                    item.statusText,
                    onClickContactListener
                )
            }
            INSTRUCTIONS_TYPE -> {
                (viewHolder as DeliveryInstructionsHolder).apply {
                    if (item is DeliveryInstructionsItem) {
                        update(
                            item.instructionsTitle,
                            item.instructionsDetails,
                            onClickViewFullPickupInstructionsListener
                        )
                    }
                }
            }
            GROUP_ORDER_SECTION_TYPE -> {
                val holder = viewHolder as TextViewListItemHolder
                val context = holder.itemView.context

                if (item is GroupOrderSectionItem) {
                    // The plural form for sectionItemCount is formatted with that same count, then
                    // placed after the bolded section name and a middle dot, so a section with 3
                    // items reads as the name in bold, a dot, and the count phrase.
                    val itemsString = String.format(
                        context.resources.getQuantityString(R.plurals.item_count, item.sectionItemCount),
                        item.sectionItemCount
                    )
                    val htmlText = String.format(
                        "<b>%s</b> · %s",
                        item.sectionName,
                        itemsString
                    )
                    holder.update(Html.fromHtml(htmlText))
                }
            }
            DELIVERY_DETAILS_VIEW_TYPE -> {
                (viewHolder as DeliveryDetailsHolder).update(
                    (item as DeliveryDetailListItem).delivery,
                    deliveryHelper
                )
            }
            DELIVERY_ITEM_VIEW_TYPE -> {
                (viewHolder as DeliveryItemHolder).apply {
                    if (item is DeliveryItemListItem) {
                        // Checked state is looked up by the position being bound, so it follows
                        // the row index, not the DeliveryItem.
                        update(
                            item.deliveryItem,
                            item.shouldShowCheckBox,
                            isItemChecked(position),
                            // Inside apply the holder's own (null) listener would shadow the adapter's.
                            this@ItemListAdapter.onClickDeliveryItemListener
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Guards the range so an out-of-range position returns UNKNOWN instead of throwing.
        return if (position < 0 || position >= items.size) UNKNOWN else items[position].viewType
    }

    fun isItemChecked(adapterPosition: Int): Boolean {
        return checkedItemAdapterPositions.contains(adapterPosition)
    }

    fun setItemCheckedState(adapterPosition: Int, isChecked: Boolean) {
        if (isChecked) {
            checkedItemAdapterPositions.add(adapterPosition)
        } else {
            checkedItemAdapterPositions.remove(adapterPosition)
        }

        // Rebinding only this row lets its holder show the new state through isItemChecked during
        // onBindViewHolder.
        notifyItemChanged(adapterPosition)
    }

    interface OnStatusBarClickListener {
        fun onClickStatusBar()
    }

    /**
     * Same parameters as PickupContract.Presenter.onClickDeliveryItem, so a presenter can receive
     * these clicks directly.
     */
    interface OnClickDeliveryItemListener {
        fun onClickDeliveryItem(adapterPosition: Int, name: String, quantity: Int)
    }
}
