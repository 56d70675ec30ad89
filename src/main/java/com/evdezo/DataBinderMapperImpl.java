/*
 * Picks the generated binding class for a layout from its resource id and the tag on its root
 * view, and converts between tags, layout ids and bindable names. getDataBinder first turns an
 * R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root tag against the expected "layout/<name>_0" string before building the binding. getLayoutId
 * goes the other way, from tag to resource id, and convertBrIdToString turns BR ids back into
 * names. All tables are filled in static initializers and only read afterwards.
 * collectDependencies hands back one further mapper from the library's base adapters package.
 */
package com.evdezo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdezo.databinding.AccountActivityBindingImpl;
import com.evdezo.databinding.AccountChangeActivityBindingImpl;
import com.evdezo.databinding.ActivityDetailLawBindingImpl;
import com.evdezo.databinding.ActivityDetailLawNewBindingImpl;
import com.evdezo.databinding.ActivityLoadFontBindingImpl;
import com.evdezo.databinding.ActivityLoginBindingImpl;
import com.evdezo.databinding.ActivityMySubmitBindingImpl;
import com.evdezo.databinding.ActivityQuestionBindingImpl;
import com.evdezo.databinding.ActivitySubmitDemandBindingImpl;
import com.evdezo.databinding.DocumentActivityBindingImpl;
import com.evdezo.databinding.DocumentFragmentBindingImpl;
import com.evdezo.databinding.FragmentCollectBindingImpl;
import com.evdezo.databinding.FragmentSettingBindingImpl;
import com.evdezo.databinding.ItemCollectBindingImpl;
import com.evdezo.databinding.ItemDocumentBindingImpl;
import com.evdezo.databinding.ItemMySubmitBindingImpl;
import com.evdezo.databinding.ItemSearchBindingImpl;
import com.evdezo.databinding.LayoutPopBottomBindingImpl;
import com.evdezo.databinding.LayoutPopBottomNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants run from 1 to 19 and stay positive, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_ACCOUNTACTIVITY = 1;

  private static final int LAYOUT_ACCOUNTCHANGEACTIVITY = 2;

  private static final int LAYOUT_ACTIVITYDETAILLAW = 3;

  private static final int LAYOUT_ACTIVITYDETAILLAWNEW = 4;

  private static final int LAYOUT_ACTIVITYLOADFONT = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMYSUBMIT = 7;

  private static final int LAYOUT_ACTIVITYQUESTION = 8;

  private static final int LAYOUT_ACTIVITYSUBMITDEMAND = 9;

  private static final int LAYOUT_DOCUMENTACTIVITY = 10;

  private static final int LAYOUT_DOCUMENTFRAGMENT = 11;

  private static final int LAYOUT_FRAGMENTCOLLECT = 12;

  private static final int LAYOUT_FRAGMENTSETTING = 13;

  private static final int LAYOUT_ITEMCOLLECT = 14;

  private static final int LAYOUT_ITEMDOCUMENT = 15;

  private static final int LAYOUT_ITEMMYSUBMIT = 16;

  private static final int LAYOUT_ITEMSEARCH = 17;

  private static final int LAYOUT_LAYOUTPOPBOTTOM = 18;

  private static final int LAYOUT_LAYOUTPOPBOTTOMNEW = 19;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 19
   * matches the nineteen put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // A new layout needs four matching edits: a constant, a put here, a switch case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.account_activity, LAYOUT_ACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.account_change_activity, LAYOUT_ACCOUNTCHANGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.activity_detail_law, LAYOUT_ACTIVITYDETAILLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.activity_detail_law_new, LAYOUT_ACTIVITYDETAILLAWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.activity_load_font, LAYOUT_ACTIVITYLOADFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.activity_my_submit, LAYOUT_ACTIVITYMYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.activity_submit_demand, LAYOUT_ACTIVITYSUBMITDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.document_activity, LAYOUT_DOCUMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.document_fragment, LAYOUT_DOCUMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.item_my_submit, LAYOUT_ITEMMYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.layout_pop_bottom, LAYOUT_LAYOUTPOPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdezo.R.layout.layout_pop_bottom_new, LAYOUT_LAYOUTPOPBOTTOMNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids give 0 here, so they skip the whole block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views from unrelated layouts are
      // never checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns only when the tag equals the one exact string for that layout.
      // String.equals on a non-String tag is false, so such a tag also reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITY: {
          // Trace: layoutId R.layout.account_activity maps to local 1, and a tag of
          // "layout/account_activity_0" builds an AccountActivityBindingImpl over the view.
          if ("layout/account_activity_0".equals(tag)) {
            return new AccountActivityBindingImpl(component, view);
          }
          // Reached when the id is known but the tag names something else, for example a root
          // tagged "layout/item_search_0" passed with the account_activity id.
          throw new IllegalArgumentException("The tag for account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTCHANGEACTIVITY: {
          if ("layout/account_change_activity_0".equals(tag)) {
            return new AccountChangeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_change_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILLAW: {
          if ("layout/activity_detail_law_0".equals(tag)) {
            return new ActivityDetailLawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_law is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILLAWNEW: {
          if ("layout/activity_detail_law_new_0".equals(tag)) {
            return new ActivityDetailLawNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_law_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADFONT: {
          if ("layout/activity_load_font_0".equals(tag)) {
            return new ActivityLoadFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSUBMIT: {
          if ("layout/activity_my_submit_0".equals(tag)) {
            return new ActivityMySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITDEMAND: {
          if ("layout/activity_submit_demand_0".equals(tag)) {
            return new ActivitySubmitDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTACTIVITY: {
          if ("layout/document_activity_0".equals(tag)) {
            return new DocumentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTFRAGMENT: {
          if ("layout/document_fragment_0".equals(tag)) {
            return new DocumentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECT: {
          if ("layout/item_collect_0".equals(tag)) {
            return new ItemCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSUBMIT: {
          if ("layout/item_my_submit_0".equals(tag)) {
            return new ItemMySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPBOTTOM: {
          if ("layout/layout_pop_bottom_0".equals(tag)) {
            return new LayoutPopBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPBOTTOMNEW: {
          if ("layout/layout_pop_bottom_new_0".equals(tag)) {
            return new LayoutPopBottomNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_bottom_new is invalid. Received: " + tag);
        }
      }
    }
    // Also reached if a local constant had no case, which is why the constants and the switch must
    // stay in step.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any other roots are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tagged first view ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Trace: "layout/item_search_0" gives R.layout.item_search, while an unknown tag gives null,
    // which the next line turns into 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id. So 1 gives "userInfo", and 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its table is built on first use of sKeys rather than when the outer class
   * loads. Its entries must match the values declared in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0, 1 and 2 match BR._all, BR.userInfo and BR.viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "userInfo");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * A nested holder that is filled on the first getLayoutId call with a non-null tag. It maps each
   * tag string straight to its R.layout id, not to the local constants, which makes it the reverse
   * of the check done in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Every tag here must equal, character for character, the string tested in the matching
      // getDataBinder case, or the two directions of lookup disagree.
      sKeys.put("layout/account_activity_0", com.evdezo.R.layout.account_activity);
      sKeys.put("layout/account_change_activity_0", com.evdezo.R.layout.account_change_activity);
      sKeys.put("layout/activity_detail_law_0", com.evdezo.R.layout.activity_detail_law);
      sKeys.put("layout/activity_detail_law_new_0", com.evdezo.R.layout.activity_detail_law_new);
      sKeys.put("layout/activity_load_font_0", com.evdezo.R.layout.activity_load_font);
      sKeys.put("layout/activity_login_0", com.evdezo.R.layout.activity_login);
      sKeys.put("layout/activity_my_submit_0", com.evdezo.R.layout.activity_my_submit);
      sKeys.put("layout/activity_question_0", com.evdezo.R.layout.activity_question);
      sKeys.put("layout/activity_submit_demand_0", com.evdezo.R.layout.activity_submit_demand);
      sKeys.put("layout/document_activity_0", com.evdezo.R.layout.document_activity);
      sKeys.put("layout/document_fragment_0", com.evdezo.R.layout.document_fragment);
      sKeys.put("layout/fragment_collect_0", com.evdezo.R.layout.fragment_collect);
      sKeys.put("layout/fragment_setting_0", com.evdezo.R.layout.fragment_setting);
      sKeys.put("layout/item_collect_0", com.evdezo.R.layout.item_collect);
      sKeys.put("layout/item_document_0", com.evdezo.R.layout.item_document);
      sKeys.put("layout/item_my_submit_0", com.evdezo.R.layout.item_my_submit);
      sKeys.put("layout/item_search_0", com.evdezo.R.layout.item_search);
      sKeys.put("layout/layout_pop_bottom_0", com.evdezo.R.layout.layout_pop_bottom);
      sKeys.put("layout/layout_pop_bottom_new_0", com.evdezo.R.layout.layout_pop_bottom_new);
    }
  }
}
