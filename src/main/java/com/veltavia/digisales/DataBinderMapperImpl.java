/*
 * Finds the data-binding class for an inflated layout. getDataBinder(View, int) turns the layout
 * id into a code through layoutIdToCode, then checks the view's tag before building the binding
 * for that code. Layout ids not in the table give code 0, so this mapper returns null for them.
 * getLayoutId goes the other way, turning a tag string into its layout id, or 0 when the tag is
 * unknown.
 */
package com.veltavia.digisales;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CreateLeadRelatedPartyBinding;
import app.binding.DashboardBinding;
import app.binding.DocumentItemBindingImpl;
import app.binding.LeadDetailsBinding;
import app.binding.LeadFragmentBindingImpl;
import app.binding.LeadFormBindingImpl;
import app.binding.LeadFormBaseBindingImpl;
import app.binding.LeadItemBinding;
import app.binding.LeadItemWithProductTypeBinding;
import app.binding.LeadSummaryBinding;
import app.binding.LoginBinding;
import app.binding.OtpActivityBinding;
import app.binding.OtpConsentBinding;
import app.binding.ProductSelectionBinding;

import app.util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the 14 layouts here to their binding classes. Layout ids map to codes 1 to 14, getDataBinder() maps
 * codes to binding classes, and LayoutTagMap maps tags back to layout ids. Adding a layout means
 * updating all three.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id. SparseIntArray.get returns 0 for a missing key, and both getDataBinder
     * overloads read 0 as a layout this mapper does not handle, so codes must start at 1.
     */
    public static final SparseIntArray layoutIdToCode;

    /**
     * Holder class, so the tag table is built only when LayoutTagMap is first used, which in this
     * class happens in getLayoutId.
     */
    public static class LayoutTagMap {
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // The 14 is only an initial size hint; it does not limit how many entries the map can
            // take.
            HashMap<String, Integer> hashMap = new HashMap<>(14);
            tagToLayoutId = hashMap;
            // Each key is "layout/" plus the layout name plus "_0". It must match the string that
            // getDataBinder() compares against the view tag.
            hashMap.put("layout/activity_create_lead_0", Integer.valueOf(R.layout.activity_create_lead));
            tagToLayoutId.put("layout/activity_joint_borrower_create_lead_0", Integer.valueOf(R.layout.activity_joint_borrower_create_lead));
            tagToLayoutId.put("layout/activity_lead_details_0", Integer.valueOf(R.layout.activity_lead_details));
            tagToLayoutId.put("layout/activity_lead_otp_0", Integer.valueOf(R.layout.activity_lead_otp));
            tagToLayoutId.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
            tagToLayoutId.put("layout/activity_navigation_0", Integer.valueOf(R.layout.activity_navigation));
            tagToLayoutId.put("layout/activity_otp_0", Integer.valueOf(R.layout.activity_otp));
            tagToLayoutId.put("layout/fragment_lead_0", Integer.valueOf(R.layout.fragment_lead));
            tagToLayoutId.put("layout/layout_lead_details_ml_fields_0", Integer.valueOf(R.layout.layout_lead_details_ml_fields));
            tagToLayoutId.put("layout/layout_mortgage_fields_0", Integer.valueOf(R.layout.layout_mortgage_fields));
            tagToLayoutId.put("layout/lead_item_0", Integer.valueOf(R.layout.lead_item));
            tagToLayoutId.put("layout/notification_table_row_0", Integer.valueOf(R.layout.notification_table_row));
            tagToLayoutId.put("layout/producttype_layout_0", Integer.valueOf(R.layout.producttype_layout));
            tagToLayoutId.put("layout/uploaddoc_item_0", Integer.valueOf(R.layout.uploaddoc_item));
        }
    }

    static {
        // As with the tag map, 14 only sizes the array at the start; one code per layout, from 1
        // to 14.
        SparseIntArray sparseIntArray = new SparseIntArray(14);
        layoutIdToCode = sparseIntArray;
        // For example, R.layout.activity_login maps to 5, which getDataBinder() turns into a LoginBinding.
        sparseIntArray.put(R.layout.activity_create_lead, 1);
        sparseIntArray.put(R.layout.activity_joint_borrower_create_lead, 2);
        sparseIntArray.put(R.layout.activity_lead_details, 3);
        sparseIntArray.put(R.layout.activity_lead_otp, 4);
        sparseIntArray.put(R.layout.activity_login, 5);
        sparseIntArray.put(R.layout.activity_navigation, 6);
        sparseIntArray.put(R.layout.activity_otp, 7);
        sparseIntArray.put(R.layout.fragment_lead, 8);
        sparseIntArray.put(R.layout.layout_lead_details_ml_fields, 9);
        sparseIntArray.put(R.layout.layout_mortgage_fields, 10);
        sparseIntArray.put(R.layout.lead_item, 11);
        sparseIntArray.put(R.layout.notification_table_row, 12);
        sparseIntArray.put(R.layout.producttype_layout, 13);
        sparseIntArray.put(R.layout.uploaddoc_item, 14);
    }

    @Override // DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list holding the androidx base-adapters mapper, so that mapper is
        // consulted as well as this one.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // A layout id not in the table gives 0, which skips the switch and leads to the null
        // return at the end.
        int code = layoutIdToCode.get(i);
        if (code > 0) {
            // A view for a known layout with no tag is treated as an error rather than a miss, so
            // it throws instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding classes are paired with layouts here, not by name. For example,
            // activity_create_lead gets LeadFormBindingImpl and notification_table_row gets
            // LeadItemBinding. Any tag other than the exact "_0" string for the layout throws.
            switch (code) {
                case 1:
                    if ("layout/activity_create_lead_0".equals(tag)) {
                        return new LeadFormBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for activity_create_lead is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_joint_borrower_create_lead_0".equals(tag)) {
                        return new CreateLeadRelatedPartyBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for activity_joint_borrower_create_lead is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_lead_details_0".equals(tag)) {
                        return new LeadDetailsBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for activity_lead_details is invalid. Received: ", tag));
                case 4:
                    if ("layout/activity_lead_otp_0".equals(tag)) {
                        return new OtpConsentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for activity_lead_otp is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for activity_login is invalid. Received: ", tag));
                case 6:
                    if ("layout/activity_navigation_0".equals(tag)) {
                        return new DashboardBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for activity_navigation is invalid. Received: ", tag));
                case 7:
                    if ("layout/activity_otp_0".equals(tag)) {
                        return new OtpActivityBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for activity_otp is invalid. Received: ", tag));
                // For example, a view of fragment_lead tagged "layout/fragment_lead_0" gets a
                // LeadFragmentBindingImpl, while the same view tagged "layout/fragment_lead_1"
                // throws IllegalArgumentException.
                case 8:
                    if ("layout/fragment_lead_0".equals(tag)) {
                        return new LeadFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for fragment_lead is invalid. Received: ", tag));
                case 9:
                    if ("layout/layout_lead_details_ml_fields_0".equals(tag)) {
                        return new LeadSummaryBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for layout_lead_details_ml_fields is invalid. Received: ", tag));
                case 10:
                    if ("layout/layout_mortgage_fields_0".equals(tag)) {
                        return new LeadFormBaseBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for layout_mortgage_fields is invalid. Received: ", tag));
                case 11:
                    if ("layout/lead_item_0".equals(tag)) {
                        return new LeadItemWithProductTypeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for lead_item is invalid. Received: ", tag));
                case 12:
                    if ("layout/notification_table_row_0".equals(tag)) {
                        return new LeadItemBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for notification_table_row is invalid. Received: ", tag));
                case 13:
                    if ("layout/producttype_layout_0".equals(tag)) {
                        return new ProductSelectionBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for producttype_layout is invalid. Received: ", tag));
                case 14:
                    if ("layout/uploaddoc_item_0".equals(tag)) {
                        return new DocumentItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(Strings.concatObject("The tag for uploaddoc_item is invalid. Received: ", tag));
            }
        }
        // Reached only for layout ids missing from layoutIdToCode, since each code from 1 to 14
        // either returns or throws inside the switch.
        return null;
    }

    @Override // DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // This overload never builds a binding. It returns null for a null or empty array, for an
        // unknown layout, or when the first view has a tag. It throws only for a known layout
        // whose first view has no tag. The other views in the array are never checked.
        if (viewArr == null || viewArr.length == 0 || layoutIdToCode.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null tag and an unknown tag both return 0, the same value that means no layout
        // elsewhere in this class. For example, "layout/lead_item_0" gives R.layout.lead_item,
        // while "layout/lead_item" without the suffix gives 0.
        if (str == null || (num = LayoutTagMap.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
