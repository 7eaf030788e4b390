/*
 * Turns an inflated view into the matching binding object for this app's layouts, and answers the
 * reverse and naming lookups the data binding library asks of a mapper. A layout resource id is
 * first mapped through layoutIdToIndex to a small index from 1 to 49. getDataBinder switches on
 * that index, checks that the root view's tag reads "layout/<name>_0", and constructs the binding
 * class tied to that layout. getLayoutId goes the other way, from such a tag string to the
 * resource id, so a caller holding only a view can find its layout and then ask for its binding.
 * The static table, the switch cases and the tag strings in getLayoutId must stay in step: a
 * layout present in one but not the others yields null, 0 or an IllegalArgumentException.
 */
package com.solvatra.healthrate.bptracker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityAddManuallyBinding;
import app.ui.binding.FragmentBmiCalculatorBinding;
import app.ui.binding.ActivityBpRecordBinding;
import app.ui.binding.ActivityEditAddNotesBinding;
import app.ui.binding.ActivityFeedbackBinding;
import app.ui.binding.ActivityHeartRateBinding;
import app.ui.binding.ActivityHistoryBinding;
import app.ui.binding.ActivityNewRecordHeartBinding;
import app.ui.binding.ActivityPermissionBinding;
import app.ui.binding.ActivitySplashBinding;
import app.ui.binding.ActivityTutorialBinding;
import app.ui.binding.BloodPressureBinding;
import app.ui.binding.BottomSheetMeasureSuccessBinding;
import app.ui.binding.BpRangeBinding;
import app.ui.binding.CancelDeleteBinding;
import app.ui.binding.DialogDeleteTheTagBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.DialogAddNoteBinding;
import app.ui.binding.DialogBpNotesBinding;
import app.ui.binding.DialogCalculateHeartRateBinding;
import app.ui.binding.DialogFeedbackBinding;
import app.ui.binding.DialogHeartRateInfoBinding;
import app.ui.binding.DialogResultBmiBinding;
import app.ui.binding.DialogSaveChangesBinding;
import app.ui.binding.DialogTipBinding;
import app.ui.binding.FragmentBloodHistoryBinding;
import app.ui.binding.FragmentBmiBinding;
import app.ui.binding.FragmentBmiResultBinding;
import app.ui.binding.FragmentHeartHistoryBinding;
import app.ui.binding.FragmentInfoNewBinding;
import app.ui.binding.FragmentResultMeasureBinding;
import app.ui.binding.FragmentSettingsBinding;
import app.ui.binding.FragmentStartMeasureBinding;
import app.ui.binding.FragmentTrackerBloodBinding;
import app.ui.binding.InfoBinding;
import app.ui.binding.InfoListBinding;
import app.ui.binding.ItemDragChipBinding;
import app.ui.binding.ItemInfoBinding;
import app.ui.binding.ItemRecordBinding;
import app.ui.binding.ItemRecordHeartBinding;
import app.ui.binding.LayoutItemLanguageBinding;
import app.ui.binding.LayoutTabBarBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.MeasureGuideBinding;
import app.ui.binding.NoteBinding;
import app.ui.binding.ActivityNewRecordBloodBinding;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.StatsChartBinding;
import app.ui.binding.TabPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the shared static table or fixed switch statements,
 * so one instance can serve any number of calls in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id and valued by the case index used in getDataBinder. Indexes
   * start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0 has to mean
   * "not one of these layouts"; a layout put here with index 0 would never be bound.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // 49 is the initial capacity, equal to the number of layouts put below; SparseIntArray grows
    // past it, so adding a layout without raising this number still works.
    layoutIdToIndex = new SparseIntArray(49);
    // Each put pairs one layout with the index of its case in getDataBinder. The numbers follow
    // the alphabetical order of the layout names, but only their uniqueness and their match with
    // the switch matter.
    layoutIdToIndex.put(R.layout.activity_add_manually, 1);
    layoutIdToIndex.put(R.layout.activity_detail_info, 2);
    layoutIdToIndex.put(R.layout.activity_detail_info_new, 3);
    layoutIdToIndex.put(R.layout.activity_edit, 4);
    layoutIdToIndex.put(R.layout.activity_edit_add_notes, 5);
    layoutIdToIndex.put(R.layout.activity_edit_heart, 6);
    layoutIdToIndex.put(R.layout.activity_feedback, 7);
    layoutIdToIndex.put(R.layout.activity_history, 8);
    layoutIdToIndex.put(R.layout.activity_main, 9);
    layoutIdToIndex.put(R.layout.activity_new_record_blood, 10);
    layoutIdToIndex.put(R.layout.activity_new_record_heart, 11);
    layoutIdToIndex.put(R.layout.activity_permission, 12);
    layoutIdToIndex.put(R.layout.activity_splash, 13);
    layoutIdToIndex.put(R.layout.activity_tutorial, 14);
    layoutIdToIndex.put(R.layout.bottom_sheet_add_result, 15);
    layoutIdToIndex.put(R.layout.bottom_sheet_measure_guide, 16);
    layoutIdToIndex.put(R.layout.bottom_sheet_measure_success, 17);
    layoutIdToIndex.put(R.layout.dialog_add_note, 18);
    layoutIdToIndex.put(R.layout.dialog_attention, 19);
    layoutIdToIndex.put(R.layout.dialog_bp_notes, 20);
    layoutIdToIndex.put(R.layout.dialog_calculate_heart_rate, 21);
    layoutIdToIndex.put(R.layout.dialog_delete_confirm, 22);
    layoutIdToIndex.put(R.layout.dialog_delete_the_tag, 23);
    layoutIdToIndex.put(R.layout.dialog_feedback, 24);
    layoutIdToIndex.put(R.layout.dialog_heart_rate_info, 25);
    layoutIdToIndex.put(R.layout.dialog_result_bmi, 26);
    layoutIdToIndex.put(R.layout.dialog_save_changes, 27);
    layoutIdToIndex.put(R.layout.dialog_type_info, 28);
    layoutIdToIndex.put(R.layout.fragment_blood_heart, 29);
    layoutIdToIndex.put(R.layout.fragment_blood_history, 30);
    layoutIdToIndex.put(R.layout.fragment_bmi, 31);
    layoutIdToIndex.put(R.layout.fragment_bmi_calculator, 32);
    layoutIdToIndex.put(R.layout.fragment_bmi_result, 33);
    layoutIdToIndex.put(R.layout.fragment_heart_history, 34);
    layoutIdToIndex.put(R.layout.fragment_info, 35);
    layoutIdToIndex.put(R.layout.fragment_info_new, 36);
    layoutIdToIndex.put(R.layout.fragment_result_measure, 37);
    layoutIdToIndex.put(R.layout.fragment_settings, 38);
    layoutIdToIndex.put(R.layout.fragment_start_measure, 39);
    layoutIdToIndex.put(R.layout.fragment_tracker_blood, 40);
    layoutIdToIndex.put(R.layout.fragment_tracker_heart, 41);
    layoutIdToIndex.put(R.layout.item_chip_bp, 42);
    layoutIdToIndex.put(R.layout.item_drag_chip, 43);
    layoutIdToIndex.put(R.layout.item_info, 44);
    layoutIdToIndex.put(R.layout.item_record_blood, 45);
    layoutIdToIndex.put(R.layout.item_record_heart, 46);
    layoutIdToIndex.put(R.layout.layout_item_language, 47);
    layoutIdToIndex.put(R.layout.layout_item_view, 48);
    // Index 49 is the last; a new layout would take 50 and need a matching case 50 in
    // getDataBinder and a tag entry in getLayoutId.
    layoutIdToIndex.put(R.layout.layout_tab_bar, 49);
  }

  /**
   * Names the other mappers this one depends on; here there is exactly one, taken from the data
   * binding library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Built fresh on every call with capacity 1, matching the single entry added, so each caller
    // gets its own list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The id goes through the table; an unknown id
   * skips everything and returns null; otherwise the root's tag must be non-null and equal the one
   * tag string accepted for that index. Example: R.layout.item_info gives 44, the tag must be
   * "layout/item_info_0", and the result is a new ItemInfoBinding over that view. A tag from
   * another layout, say "layout/item_record_blood_0", fails case 44 and throws an
   * IllegalArgumentException naming item_info and echoing the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0 here, which is what sends unknown layouts to the
    // null return below.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only positive indexes belong to this mapper; for anything else the tag is never read, so
    // views of other layouts are not checked here at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. Each comparison calls equals on the string
      // literal, so a tag that is not a String never matches and ends in IllegalArgumentException
      // rather than a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch with its own RuntimeException, so each case
      // below can rely on a tag being present.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one index with one tag string and one binding class; the class is fixed by
      // the case, not derived from the layout name. Every case either returns or throws, so no
      // case falls through into the next.
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" form of the tag is accepted, for this and every other layout here, so a
          // root carrying any other suffix ends in the exception below.
          if ("layout/activity_add_manually_0".equals(tag)) {
            return new ActivityAddManuallyBinding(component, view);
          }
          // The message names the layout this case expects and echoes the tag it found, which
          // shows when a view inflated from one layout was passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_add_manually is invalid. Received: " + tag);
        }
        // Class and layout names differ here: activity_detail_info builds InfoBinding, and
        // activity_detail_info_new at case 3 builds ContentBinding, so look a screen up by its
        // layout name rather than by its class name.
        case  2: {
          if ("layout/activity_detail_info_0".equals(tag)) {
            return new InfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_info is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_detail_info_new_0".equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_info_new is invalid. Received: " + tag);
        }
        // activity_edit builds ActivityBpRecordBinding while activity_edit_heart at case 6 builds
        // ActivityHeartRateBinding; the two edit layouts each keep their own class.
        case  4: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityBpRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_edit_add_notes_0".equals(tag)) {
            return new ActivityEditAddNotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_add_notes is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_edit_heart_0".equals(tag)) {
            return new ActivityHeartRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_heart is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_new_record_blood_0".equals(tag)) {
            return new ActivityNewRecordBloodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_record_blood is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_new_record_heart_0".equals(tag)) {
            return new ActivityNewRecordHeartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_record_heart is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/bottom_sheet_add_result_0".equals(tag)) {
            return new BloodPressureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_result is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/bottom_sheet_measure_guide_0".equals(tag)) {
            return new MeasureGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_measure_guide is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/bottom_sheet_measure_success_0".equals(tag)) {
            return new BottomSheetMeasureSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_measure_success is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_add_note_0".equals(tag)) {
            return new DialogAddNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_note is invalid. Received: " + tag);
        }
        // dialog_attention builds DialogTipBinding. The tag tested is the layout's own name, so
        // renaming the class leaves the tag alone, while renaming the layout would need the tag
        // here and the entry in getLayoutId changed together.
        case  19: {
          if ("layout/dialog_attention_0".equals(tag)) {
            return new DialogTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_attention is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_bp_notes_0".equals(tag)) {
            return new DialogBpNotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bp_notes is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_calculate_heart_rate_0".equals(tag)) {
            return new DialogCalculateHeartRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calculate_heart_rate is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_delete_confirm_0".equals(tag)) {
            // dialog_delete_confirm and dialog_delete_the_tag map to two different classes,
            // CancelDeleteBinding and DialogDeleteTheTagBinding.
            return new CancelDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_delete_the_tag_0".equals(tag)) {
            return new DialogDeleteTheTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_the_tag is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_heart_rate_info_0".equals(tag)) {
            return new DialogHeartRateInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_heart_rate_info is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_result_bmi_0".equals(tag)) {
            return new DialogResultBmiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result_bmi is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/dialog_save_changes_0".equals(tag)) {
            return new DialogSaveChangesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_changes is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_type_info_0".equals(tag)) {
            return new BpRangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_type_info is invalid. Received: " + tag);
        }
        // fragment_blood_heart builds TabPagerBinding, another case whose class name shares
        // nothing with its layout name.
        case  29: {
          if ("layout/fragment_blood_heart_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_heart is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_blood_history_0".equals(tag)) {
            return new FragmentBloodHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_history is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_bmi_0".equals(tag)) {
            return new FragmentBmiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bmi is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_bmi_calculator_0".equals(tag)) {
            return new FragmentBmiCalculatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bmi_calculator is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_bmi_result_0".equals(tag)) {
            return new FragmentBmiResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bmi_result is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_heart_history_0".equals(tag)) {
            return new FragmentHeartHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_history is invalid. Received: " + tag);
        }
        // fragment_info builds InfoListBinding and fragment_info_new at case 36 builds
        // FragmentInfoNewBinding; InfoBinding at case 2 belongs to activity_detail_info, not to
        // either fragment.
        case  35: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new InfoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_info_new_0".equals(tag)) {
            return new FragmentInfoNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_new is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_result_measure_0".equals(tag)) {
            return new FragmentResultMeasureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_measure is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_start_measure_0".equals(tag)) {
            return new FragmentStartMeasureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_measure is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_tracker_blood_0".equals(tag)) {
            return new FragmentTrackerBloodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker_blood is invalid. Received: " + tag);
        }
        // fragment_tracker_heart builds StatsChartBinding while fragment_tracker_blood at case 40
        // builds FragmentTrackerBloodBinding, so the two tracker screens do not share a binding
        // class.
        case  41: {
          if ("layout/fragment_tracker_heart_0".equals(tag)) {
            return new StatsChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker_heart is invalid. Received: " + tag);
        }
        // item_chip_bp builds NoteBinding, a different class from the ItemDragChipBinding built
        // for item_drag_chip at case 43.
        case  42: {
          if ("layout/item_chip_bp_0".equals(tag)) {
            return new NoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chip_bp is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_drag_chip_0".equals(tag)) {
            return new ItemDragChipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drag_chip is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_info_0".equals(tag)) {
            return new ItemInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
        // item_record_blood builds ItemRecordBinding, while item_record_heart at case 46 builds
        // ItemRecordHeartBinding; the blood row is the one without a qualifier in its class name.
        case  45: {
          if ("layout/item_record_blood_0".equals(tag)) {
            return new ItemRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_blood is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_record_heart_0".equals(tag)) {
            return new ItemRecordHeartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_heart is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/layout_item_language_0".equals(tag)) {
            return new LayoutItemLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_language is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/layout_item_view_0".equals(tag)) {
            return new SingleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_view is invalid. Received: " + tag);
        }
        // Case 49 is the highest index; the table never yields a larger one, but if it did, the
        // switch would find no match and control would reach the null return.
        case  49: {
          if ("layout/layout_tab_bar_0".equals(tag)) {
            return new LayoutTabBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id absent from the table: a layout this mapper does not know gives null
    // rather than an exception, so the caller can treat it as not handled here.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null at once for a null or
   * empty array, then checks only the first view's tag when the layout is known. No index has a
   * multi-root case, so after that check the result is null for every layout, while a known layout
   * whose first view lacks a tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested before views[0] is read, which would otherwise throw NullPointerException on a null
    // array or ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is known or not.
    return null;
  }

  /**
   * Returns the layout id for a root tag of the form "layout/<name>_0", or 0 for a tag this mapper
   * does not know. DataBindingUtil.bind(View) and getBinding use it to find a view's layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because a switch on a null String throws NullPointerException; returning 0
    // gives the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Each case returns the layout whose root tag it names, the inverse of the tag test in
    // getDataBinder. Example: "layout/fragment_bmi_0" returns R.layout.fragment_bmi, which the
    // table maps to index 31, whose case expects that same tag and builds FragmentBmiBinding.
    // Matching is exact and case sensitive, so a tag with another suffix such as "_1", or with
    // extra spaces, falls to the default.
    switch (tag) {
      case "layout/activity_add_manually_0": return R.layout.activity_add_manually;
      case "layout/activity_detail_info_0": return R.layout.activity_detail_info;
      case "layout/activity_detail_info_new_0": return R.layout.activity_detail_info_new;
      case "layout/activity_edit_0": return R.layout.activity_edit;
      case "layout/activity_edit_add_notes_0": return R.layout.activity_edit_add_notes;
      case "layout/activity_edit_heart_0": return R.layout.activity_edit_heart;
      case "layout/activity_feedback_0": return R.layout.activity_feedback;
      case "layout/activity_history_0": return R.layout.activity_history;
      case "layout/activity_main_0": return R.layout.activity_main;
      case "layout/activity_new_record_blood_0": return R.layout.activity_new_record_blood;
      case "layout/activity_new_record_heart_0": return R.layout.activity_new_record_heart;
      case "layout/activity_permission_0": return R.layout.activity_permission;
      case "layout/activity_splash_0": return R.layout.activity_splash;
      case "layout/activity_tutorial_0": return R.layout.activity_tutorial;
      case "layout/bottom_sheet_add_result_0": return R.layout.bottom_sheet_add_result;
      case "layout/bottom_sheet_measure_guide_0": return R.layout.bottom_sheet_measure_guide;
      case "layout/bottom_sheet_measure_success_0": return R.layout.bottom_sheet_measure_success;
      case "layout/dialog_add_note_0": return R.layout.dialog_add_note;
      case "layout/dialog_attention_0": return R.layout.dialog_attention;
      case "layout/dialog_bp_notes_0": return R.layout.dialog_bp_notes;
      case "layout/dialog_calculate_heart_rate_0": return R.layout.dialog_calculate_heart_rate;
      case "layout/dialog_delete_confirm_0": return R.layout.dialog_delete_confirm;
      case "layout/dialog_delete_the_tag_0": return R.layout.dialog_delete_the_tag;
      case "layout/dialog_feedback_0": return R.layout.dialog_feedback;
      case "layout/dialog_heart_rate_info_0": return R.layout.dialog_heart_rate_info;
      case "layout/dialog_result_bmi_0": return R.layout.dialog_result_bmi;
      case "layout/dialog_save_changes_0": return R.layout.dialog_save_changes;
      case "layout/dialog_type_info_0": return R.layout.dialog_type_info;
      case "layout/fragment_blood_heart_0": return R.layout.fragment_blood_heart;
      case "layout/fragment_blood_history_0": return R.layout.fragment_blood_history;
      case "layout/fragment_bmi_0": return R.layout.fragment_bmi;
      case "layout/fragment_bmi_calculator_0": return R.layout.fragment_bmi_calculator;
      case "layout/fragment_bmi_result_0": return R.layout.fragment_bmi_result;
      case "layout/fragment_heart_history_0": return R.layout.fragment_heart_history;
      case "layout/fragment_info_0": return R.layout.fragment_info;
      case "layout/fragment_info_new_0": return R.layout.fragment_info_new;
      case "layout/fragment_result_measure_0": return R.layout.fragment_result_measure;
      case "layout/fragment_settings_0": return R.layout.fragment_settings;
      case "layout/fragment_start_measure_0": return R.layout.fragment_start_measure;
      case "layout/fragment_tracker_blood_0": return R.layout.fragment_tracker_blood;
      case "layout/fragment_tracker_heart_0": return R.layout.fragment_tracker_heart;
      case "layout/item_chip_bp_0": return R.layout.item_chip_bp;
      case "layout/item_drag_chip_0": return R.layout.item_drag_chip;
      case "layout/item_info_0": return R.layout.item_info;
      case "layout/item_record_blood_0": return R.layout.item_record_blood;
      case "layout/item_record_heart_0": return R.layout.item_record_heart;
      case "layout/layout_item_language_0": return R.layout.layout_item_language;
      case "layout/layout_item_view_0": return R.layout.layout_item_view;
      case "layout/layout_tab_bar_0": return R.layout.layout_tab_bar;
      // Resource ids are never 0, so this value is absent from layoutIdToIndex too, and passing it
      // on to getDataBinder returns null rather than binding the view.
      default: return 0;
    }
  }

  /**
   * Names of the binding variable ids: 2 is the screen's view model, 1 the item model of a row
   * layout; 0 stands for all variables. Used only in messages.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Maps a numeric id to its name through a fixed switch; only 0, 1 and 2 have names.
    switch (localId) {
      case 0: return "_all";
      case 1: return "item";
      case 2: return "viewModel";
      // Any other id, negatives included, gets null, so a caller building a message from the
      // result has to allow for a missing name.
      default: return null;
    }
  }
}
