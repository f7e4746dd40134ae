/*
 * Connects this module's layouts to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into a small private code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then reads the root view's tag to choose the binding class, with a
 * separate sw600dp class for the detail layout. getLayoutId goes the other way, from tag to layout
 * id. convertBrIdToString turns BR ids into property names. collectDependencies hands over the
 * mappers of the other modules, so their layouts resolve through them and not here.
 */
package com.zenrarel.qam.requisitions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarel.qam.requisitions.databinding.FragmentCreateRequisitionBindingImpl;
import com.zenrarel.qam.requisitions.databinding.FragmentRequisitionBindingImpl;
import com.zenrarel.qam.requisitions.databinding.FragmentRequisitionsBindingImpl;
import com.zenrarel.qam.requisitions.databinding.RequisitionDetailAndEditionBindingImpl;
import com.zenrarel.qam.requisitions.databinding.RequisitionDetailAndEditionBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean a
   * layout not owned by this module.
   */
  private static final int LAYOUT_FRAGMENTCREATEREQUISITION = 1;

  private static final int LAYOUT_FRAGMENTREQUISITION = 2;

  private static final int LAYOUT_FRAGMENTREQUISITIONS = 3;

  private static final int LAYOUT_REQUISITIONDETAILANDEDITION = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Four layout ids map to four codes, but the detail layout's single code later covers two
    // tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_requisition, LAYOUT_FRAGMENTCREATEREQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requisition, LAYOUT_FRAGMENTREQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requisitions, LAYOUT_FRAGMENTREQUISITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.requisition_detail_and_edition, LAYOUT_REQUISITIONDETAILANDEDITION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0, skips the whole block and ends in the null return
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the resource folder and file of the inflated layout, and it alone picks the
      // binding class; a view with no tag is rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCREATEREQUISITION: {
          if ("layout/fragment_create_requisition_0".equals(tag)) {
            return new FragmentCreateRequisitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_requisition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUISITION: {
          if ("layout/fragment_requisition_0".equals(tag)) {
            return new FragmentRequisitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requisition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUISITIONS: {
          if ("layout/fragment_requisitions_0".equals(tag)) {
            return new FragmentRequisitionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requisitions is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUISITIONDETAILANDEDITION: {
          // Both tags share one layout id, so only the tag tells whether the sw600dp folder or the
          // default folder was inflated.
          if ("layout-sw600dp/requisition_detail_and_edition_0".equals(tag)) {
            return new RequisitionDetailAndEditionBindingSw600dpImpl(component, view);
          }
          if ("layout/requisition_detail_and_edition_0".equals(tag)) {
            return new RequisitionDetailAndEditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for requisition_detail_and_edition is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root overload: it returns null for a null or empty array, throws only when a known
   * layout's first view has no tag, and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, both 'layout-sw600dp/requisition_detail_and_edition_0' and
    // 'layout/requisition_detail_and_edition_0' return R.layout.requisition_detail_and_edition.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 21 has no entry, so SparseArray.get returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of the base adapters mapper and the qualiacmodule mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenrarel.qualiacmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its table is built only when convertBrIdToString first runs; its entries
   * must match BR one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "checkedChangeListener");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "editable");
      sKeys.put(5, "enable");
      sKeys.put(6, "enabled");
      sKeys.put(7, "fieldName");
      sKeys.put(8, "fileClickListener");
      sKeys.put(9, "headerInfo");
      sKeys.put(10, "inputLogin");
      sKeys.put(11, "inputPassword");
      sKeys.put(12, "inputUrl");
      sKeys.put(13, "lessClickListener");
      sKeys.put(14, "moreClickListener");
      sKeys.put(15, "name");
      sKeys.put(16, "onRemoveClickListener");
      sKeys.put(17, "preparationViewModel");
      sKeys.put(18, "startIcon");
      sKeys.put(19, "text");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "vm");
    }
  }

  /**
   * Five tags map onto four layout ids, because both folders of the detail layout share one id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout-sw600dp/requisition_detail_and_edition_0", R.layout.requisition_detail_and_edition);
      sKeys.put("layout/fragment_create_requisition_0", R.layout.fragment_create_requisition);
      sKeys.put("layout/fragment_requisition_0", R.layout.fragment_requisition);
      sKeys.put("layout/fragment_requisitions_0", R.layout.fragment_requisitions);
      sKeys.put("layout/requisition_detail_and_edition_0", R.layout.requisition_detail_and_edition);
    }
  }
}
