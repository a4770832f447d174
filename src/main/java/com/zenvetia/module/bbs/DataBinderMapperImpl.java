/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is translated to a
 * small local constant (1 to 39), the root view's tag is checked against the one string expected
 * for that layout, and the matching binding class is constructed. getLayoutId does the reverse,
 * turning a tag string back into a resource id, and convertBrIdToString turns binding-variable ids
 * 0 to 19 into their names. collectDependencies lists three other mappers whose layouts and
 * variables can be resolved alongside this module's. All tables are static and filled during class
 * initialization, and no method here writes to them afterwards.
 */
package com.zenvetia.module.bbs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.module.bbs.databinding.ActivityClassHomeworkBindingImpl;
import com.zenvetia.module.bbs.databinding.ActivityFindPaintingAssistantBindingImpl;
import com.zenvetia.module.bbs.databinding.ActivityPaintingDetailNewBindingImpl;
import com.zenvetia.module.bbs.databinding.ActivityPaintingSearchBindingImpl;
import com.zenvetia.module.bbs.databinding.ActivityPostDetailBindingImpl;
import com.zenvetia.module.bbs.databinding.ActivityPostDetailIncludeInputBindingImpl;
import com.zenvetia.module.bbs.databinding.ActivityQuizResultBindingImpl;
import com.zenvetia.module.bbs.databinding.ActivityTopicDetailBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterArticleListBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterCourseNoteListBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterFirstSortTabBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterHomeFocusBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterNewPaintingMainBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterNewPaintingMainCategoryBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterNoteCourseBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterPaintingAuthorCategoryBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterPaintingCollectionBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterPaintingSearchBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterPaintingSearchRecommendBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterPostCommentBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterPostDetailPraiseBindingImpl;
import com.zenvetia.module.bbs.databinding.AdapterSecondSortTabBindingImpl;
import com.zenvetia.module.bbs.databinding.DialogPaintingDetailInfoBindingImpl;
import com.zenvetia.module.bbs.databinding.DialogPaintingVipBalanceBindingImpl;
import com.zenvetia.module.bbs.databinding.FragmentPaintingDetailInfoBindingImpl;
import com.zenvetia.module.bbs.databinding.FragmentPaintingMainBindingImpl;
import com.zenvetia.module.bbs.databinding.FragmentPaintingPageBindingImpl;
import com.zenvetia.module.bbs.databinding.FragmentTopicRuleBindingImpl;
import com.zenvetia.module.bbs.databinding.HeaderClassHomeworkBindingImpl;
import com.zenvetia.module.bbs.databinding.HeaderPostDetailBindingImpl;
import com.zenvetia.module.bbs.databinding.HeaderUserPageBindingImpl;
import com.zenvetia.module.bbs.databinding.IncludeHeaderPostDetailContentBindingImpl;
import com.zenvetia.module.bbs.databinding.IncludeHeaderPostDetailTabBindingImpl;
import com.zenvetia.module.bbs.databinding.IncludeHeaderPostDetailUserBindingImpl;
import com.zenvetia.module.bbs.databinding.IncludePaintingMainContentBindingImpl;
import com.zenvetia.module.bbs.databinding.IncludeTopicDetailHeaderBindingImpl;
import com.zenvetia.module.bbs.databinding.ItemHomePrimeTopicBindingImpl;
import com.zenvetia.module.bbs.databinding.ItemPaintingBindingImpl;
import com.zenvetia.module.bbs.databinding.ItemPostSubCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res2.LayoutIds;

 /**
  * Each supported layout appears in four places that must agree: a LAYOUT_ constant, an
  * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder, and a tag entry in
  * InnerLayoutIdLookup. If the switch case is missing, getDataBinder returns null for a registered
  * layout. If the InnerLayoutIdLookup entry is missing, getLayoutId returns 0 for its tag.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
        /**
         * Local ids run from 1 to 39 without gaps, and none may be 0. SparseIntArray.get returns 0
         * for an absent key, and getDataBinder reads 0 as "not this module's layout". The values
         * only need to be distinct and positive, because the switch statements compare against
         * them directly.
         */
        private static final int LAYOUT_ACTIVITYCLASSHOMEWORK = 1;

        private static final int LAYOUT_ACTIVITYFINDPAINTINGASSISTANT = 2;

        private static final int LAYOUT_ACTIVITYPAINTINGDETAILNEW = 3;

        private static final int LAYOUT_ACTIVITYPAINTINGSEARCH = 4;

        private static final int LAYOUT_ACTIVITYPOSTDETAIL = 5;

        private static final int LAYOUT_ACTIVITYPOSTDETAILINCLUDEINPUT = 6;

        private static final int LAYOUT_ACTIVITYQUIZRESULT = 7;

        private static final int LAYOUT_ACTIVITYTOPICDETAIL = 8;

        private static final int LAYOUT_ADAPTERARTICLELIST = 9;

        private static final int LAYOUT_ADAPTERCOURSENOTELIST = 10;

        private static final int LAYOUT_ADAPTERFIRSTSORTTAB = 11;

        private static final int LAYOUT_ADAPTERHOMEFOCUS = 12;

        private static final int LAYOUT_ADAPTERNEWPAINTINGMAIN = 13;

        private static final int LAYOUT_ADAPTERNEWPAINTINGMAINCATEGORY = 14;

        private static final int LAYOUT_ADAPTERNOTECOURSE = 15;

        private static final int LAYOUT_ADAPTERPAINTINGAUTHORCATEGORY = 16;

        private static final int LAYOUT_ADAPTERPAINTINGCOLLECTION = 17;

        private static final int LAYOUT_ADAPTERPAINTINGSEARCH = 18;

        private static final int LAYOUT_ADAPTERPAINTINGSEARCHRECOMMEND = 19;

        private static final int LAYOUT_ADAPTERPOSTCOMMENT = 20;

        private static final int LAYOUT_ADAPTERPOSTDETAILPRAISE = 21;

        private static final int LAYOUT_ADAPTERSECONDSORTTAB = 22;

        /**
         * Numbering follows the alphabetical order of the layout names (activity, adapter, dialog,
         * fragment, header, include, item). The order has no meaning beyond keeping the constants,
         * lookup entries and switch cases aligned.
         */
        private static final int LAYOUT_DIALOGPAINTINGDETAILINFO = 23;

        private static final int LAYOUT_DIALOGPAINTINGVIPBALANCE = 24;

        private static final int LAYOUT_FRAGMENTPAINTINGDETAILINFO = 25;

        private static final int LAYOUT_FRAGMENTPAINTINGMAIN = 26;

        private static final int LAYOUT_FRAGMENTPAINTINGPAGE = 27;

        private static final int LAYOUT_FRAGMENTTOPICRULE = 28;

        /**
         * header_class_homework (29) is the only layout that getDataBinder also builds from an
         * array of root views; see the View[] overload.
         */
        private static final int LAYOUT_HEADERCLASSHOMEWORK = 29;

        private static final int LAYOUT_HEADERPOSTDETAIL = 30;

        private static final int LAYOUT_HEADERUSERPAGE = 31;

        private static final int LAYOUT_INCLUDEHEADERPOSTDETAILCONTENT = 32;

        private static final int LAYOUT_INCLUDEHEADERPOSTDETAILTAB = 33;

        private static final int LAYOUT_INCLUDEHEADERPOSTDETAILUSER = 34;

        private static final int LAYOUT_INCLUDEPAINTINGMAINCONTENT = 35;

        private static final int LAYOUT_INCLUDETOPICDETAILHEADER = 36;

        private static final int LAYOUT_ITEMHOMEPRIMETOPIC = 37;

        private static final int LAYOUT_ITEMPAINTING = 38;

        /**
         * Highest local id; the lookup table below is sized to this count.
         */
        private static final int LAYOUT_ITEMPOSTSUBCOMMENT = 39;

        /**
         * Maps each layout resource id from LayoutIds to its local constant. The initial capacity
         * of 39 equals the number of entries, so the 39 puts in the static block fit without
         * growing the backing arrays. Keys are resource ids and must be distinct: a repeated key
         * would overwrite the earlier mapping and leave one layout unreachable.
         */
        private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

        static {
            // Filled once when the class is initialized, before any getDataBinder call can read
            // it. For example, LayoutIds.item_painting maps to 38, which getDataBinder later
            // switches on to pick ItemPaintingBindingImpl.
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_class_homework, LAYOUT_ACTIVITYCLASSHOMEWORK);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_find_painting_assistant, LAYOUT_ACTIVITYFINDPAINTINGASSISTANT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_painting_detail_new, LAYOUT_ACTIVITYPAINTINGDETAILNEW);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_painting_search, LAYOUT_ACTIVITYPAINTINGSEARCH);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_post_detail_include_input, LAYOUT_ACTIVITYPOSTDETAILINCLUDEINPUT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_quiz_result, LAYOUT_ACTIVITYQUIZRESULT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_article_list, LAYOUT_ADAPTERARTICLELIST);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_course_note_list, LAYOUT_ADAPTERCOURSENOTELIST);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_first_sort_tab, LAYOUT_ADAPTERFIRSTSORTTAB);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_home_focus, LAYOUT_ADAPTERHOMEFOCUS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_new_painting_main, LAYOUT_ADAPTERNEWPAINTINGMAIN);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_new_painting_main_category, LAYOUT_ADAPTERNEWPAINTINGMAINCATEGORY);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_note_course, LAYOUT_ADAPTERNOTECOURSE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_painting_author_category, LAYOUT_ADAPTERPAINTINGAUTHORCATEGORY);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_painting_collection, LAYOUT_ADAPTERPAINTINGCOLLECTION);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_painting_search, LAYOUT_ADAPTERPAINTINGSEARCH);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_painting_search_recommend, LAYOUT_ADAPTERPAINTINGSEARCHRECOMMEND);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_post_comment, LAYOUT_ADAPTERPOSTCOMMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_post_detail_praise, LAYOUT_ADAPTERPOSTDETAILPRAISE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_second_sort_tab, LAYOUT_ADAPTERSECONDSORTTAB);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_painting_detail_info, LAYOUT_DIALOGPAINTINGDETAILINFO);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_painting_vip_balance, LAYOUT_DIALOGPAINTINGVIPBALANCE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_painting_detail_info, LAYOUT_FRAGMENTPAINTINGDETAILINFO);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_painting_main, LAYOUT_FRAGMENTPAINTINGMAIN);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_painting_page, LAYOUT_FRAGMENTPAINTINGPAGE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_topic_rule, LAYOUT_FRAGMENTTOPICRULE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.header_class_homework, LAYOUT_HEADERCLASSHOMEWORK);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.header_post_detail, LAYOUT_HEADERPOSTDETAIL);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.header_user_page, LAYOUT_HEADERUSERPAGE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.include_header_post_detail_content, LAYOUT_INCLUDEHEADERPOSTDETAILCONTENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.include_header_post_detail_tab, LAYOUT_INCLUDEHEADERPOSTDETAILTAB);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.include_header_post_detail_user, LAYOUT_INCLUDEHEADERPOSTDETAILUSER);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.include_painting_main_content, LAYOUT_INCLUDEPAINTINGMAINCONTENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.include_topic_detail_header, LAYOUT_INCLUDETOPICDETAILHEADER);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_home_prime_topic, LAYOUT_ITEMHOMEPRIMETOPIC);
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_painting, LAYOUT_ITEMPAINTING);
            // After this line the table holds 39 entries. A layout id that belongs to another
            // module is absent, so get returns 0 for it.
            INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_post_sub_comment, LAYOUT_ITEMPOSTSUBCOMMENT);
        }

        /**
         * Returns the mappers of the androidx base-adapters library, the com.hi.dhl.binding
         * library and the core module, in that order. Layouts and binding ids known to those
         * mappers can then be resolved alongside this module's. A new instance of each mapper, and
         * a new list, is created on every call.
         */
        @Override
        public List<DataBinderMapper> collectDependencies() {
            // Capacity 3 matches the three adds below.
            ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
            result.add(new com.zenvetia.module.core.DataBinderMapperImpl());
            return result;
        }

        /**
         * Builds the binding for a single root view. Returns null when layoutId is not one of this
         * module's 39 layouts. Throws RuntimeException when the view has no tag, and
         * IllegalArgumentException when the tag names a different layout. Trace: layoutId
         * LayoutIds.item_painting gives local id 38, the tag "layout/item_painting_0" matches, and
         * an ItemPaintingBindingImpl is returned; the same layoutId with tag
         * "layout/item_post_sub_comment_0" throws instead.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
            // SparseIntArray.get yields 0 for absent keys, which is why every local constant
            // starts at 1.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            // Only registered layouts go further. Any other layoutId drops straight to the final
            // return null without the view being inspected.
            if(localizedLayoutId > 0) {
                // The tag is read only after the layout is known, so views of other modules'
                // layouts are never required to carry one here.
                final Object tag = view.getTag();
                // A missing tag is reported as a plain RuntimeException, while a wrong tag below
                // is an IllegalArgumentException, so a caller can tell "no tag" from "tag of
                // another layout".
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0".
                // equals is called on the string literal, so a tag that is not a String, such as
                // an Integer, fails the comparison and reaches the throw instead of causing a
                // ClassCastException.
                switch(localizedLayoutId) {
                    case  LAYOUT_ACTIVITYCLASSHOMEWORK: {
                        // The tag check ties the view to the layout id. A view whose tag names any
                        // other layout, even another layout of this module, is rejected rather
                        // than bound with the wrong binding class.
                        if ("layout/activity_class_homework_0".equals(tag)) {
                            return new ActivityClassHomeworkBindingImpl(bindingComponent, view);
                        }
                        // The message includes the received tag, so a mismatch can be traced to
                        // the layout the view was actually inflated from.
                        throw new IllegalArgumentException("The tag for activity_class_homework is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYFINDPAINTINGASSISTANT: {
                        if ("layout/activity_find_painting_assistant_0".equals(tag)) {
                            return new ActivityFindPaintingAssistantBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_find_painting_assistant is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPAINTINGDETAILNEW: {
                        if ("layout/activity_painting_detail_new_0".equals(tag)) {
                            return new ActivityPaintingDetailNewBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_painting_detail_new is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPAINTINGSEARCH: {
                        if ("layout/activity_painting_search_0".equals(tag)) {
                            return new ActivityPaintingSearchBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_painting_search is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPOSTDETAIL: {
                        if ("layout/activity_post_detail_0".equals(tag)) {
                            return new ActivityPostDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPOSTDETAILINCLUDEINPUT: {
                        if ("layout/activity_post_detail_include_input_0".equals(tag)) {
                            return new ActivityPostDetailIncludeInputBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_post_detail_include_input is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYQUIZRESULT: {
                        if ("layout/activity_quiz_result_0".equals(tag)) {
                            return new ActivityQuizResultBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_quiz_result is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYTOPICDETAIL: {
                        if ("layout/activity_topic_detail_0".equals(tag)) {
                            return new ActivityTopicDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
                    }
                    // Adapter layouts (local ids 9 to 22) follow the same pattern as the activity
                    // cases above; only the tag literal and the binding class differ.
                    case  LAYOUT_ADAPTERARTICLELIST: {
                        if ("layout/adapter_article_list_0".equals(tag)) {
                            return new AdapterArticleListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_article_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERCOURSENOTELIST: {
                        if ("layout/adapter_course_note_list_0".equals(tag)) {
                            return new AdapterCourseNoteListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_course_note_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERFIRSTSORTTAB: {
                        if ("layout/adapter_first_sort_tab_0".equals(tag)) {
                            return new AdapterFirstSortTabBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_first_sort_tab is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERHOMEFOCUS: {
                        if ("layout/adapter_home_focus_0".equals(tag)) {
                            return new AdapterHomeFocusBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_home_focus is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERNEWPAINTINGMAIN: {
                        if ("layout/adapter_new_painting_main_0".equals(tag)) {
                            return new AdapterNewPaintingMainBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_new_painting_main is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERNEWPAINTINGMAINCATEGORY: {
                        if ("layout/adapter_new_painting_main_category_0".equals(tag)) {
                            return new AdapterNewPaintingMainCategoryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_new_painting_main_category is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERNOTECOURSE: {
                        if ("layout/adapter_note_course_0".equals(tag)) {
                            return new AdapterNoteCourseBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_note_course is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPAINTINGAUTHORCATEGORY: {
                        if ("layout/adapter_painting_author_category_0".equals(tag)) {
                            return new AdapterPaintingAuthorCategoryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_painting_author_category is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPAINTINGCOLLECTION: {
                        if ("layout/adapter_painting_collection_0".equals(tag)) {
                            return new AdapterPaintingCollectionBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_painting_collection is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPAINTINGSEARCH: {
                        if ("layout/adapter_painting_search_0".equals(tag)) {
                            return new AdapterPaintingSearchBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_painting_search is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPAINTINGSEARCHRECOMMEND: {
                        if ("layout/adapter_painting_search_recommend_0".equals(tag)) {
                            return new AdapterPaintingSearchRecommendBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_painting_search_recommend is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPOSTCOMMENT: {
                        if ("layout/adapter_post_comment_0".equals(tag)) {
                            return new AdapterPostCommentBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_post_comment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPOSTDETAILPRAISE: {
                        if ("layout/adapter_post_detail_praise_0".equals(tag)) {
                            return new AdapterPostDetailPraiseBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_post_detail_praise is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERSECONDSORTTAB: {
                        if ("layout/adapter_second_sort_tab_0".equals(tag)) {
                            return new AdapterSecondSortTabBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_second_sort_tab is invalid. Received: " + tag);
                    }
                    case  LAYOUT_DIALOGPAINTINGDETAILINFO: {
                        if ("layout/dialog_painting_detail_info_0".equals(tag)) {
                            return new DialogPaintingDetailInfoBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_painting_detail_info is invalid. Received: " + tag);
                    }
                    case  LAYOUT_DIALOGPAINTINGVIPBALANCE: {
                        if ("layout/dialog_painting_vip_balance_0".equals(tag)) {
                            return new DialogPaintingVipBalanceBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_painting_vip_balance is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTPAINTINGDETAILINFO: {
                        if ("layout/fragment_painting_detail_info_0".equals(tag)) {
                            return new FragmentPaintingDetailInfoBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_painting_detail_info is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTPAINTINGMAIN: {
                        if ("layout/fragment_painting_main_0".equals(tag)) {
                            return new FragmentPaintingMainBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_painting_main is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTPAINTINGPAGE: {
                        if ("layout/fragment_painting_page_0".equals(tag)) {
                            return new FragmentPaintingPageBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_painting_page is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTTOPICRULE: {
                        if ("layout/fragment_topic_rule_0".equals(tag)) {
                            return new FragmentTopicRuleBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_topic_rule is invalid. Received: " + tag);
                    }
                    // This is the one case whose binding constructor takes a View array. The
                    // single root is wrapped in a one-element array, so this path and the View[]
                    // overload create HeaderClassHomeworkBindingImpl the same way.
                    case  LAYOUT_HEADERCLASSHOMEWORK: {
                        if ("layout/header_class_homework_0".equals(tag)) {
                            return new HeaderClassHomeworkBindingImpl(bindingComponent, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for header_class_homework is invalid. Received: " + tag);
                    }
                    case  LAYOUT_HEADERPOSTDETAIL: {
                        if ("layout/header_post_detail_0".equals(tag)) {
                            return new HeaderPostDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for header_post_detail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_HEADERUSERPAGE: {
                        if ("layout/header_user_page_0".equals(tag)) {
                            return new HeaderUserPageBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for header_user_page is invalid. Received: " + tag);
                    }
                    case  LAYOUT_INCLUDEHEADERPOSTDETAILCONTENT: {
                        if ("layout/include_header_post_detail_content_0".equals(tag)) {
                            return new IncludeHeaderPostDetailContentBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_header_post_detail_content is invalid. Received: " + tag);
                    }
                    case  LAYOUT_INCLUDEHEADERPOSTDETAILTAB: {
                        if ("layout/include_header_post_detail_tab_0".equals(tag)) {
                            return new IncludeHeaderPostDetailTabBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_header_post_detail_tab is invalid. Received: " + tag);
                    }
                    case  LAYOUT_INCLUDEHEADERPOSTDETAILUSER: {
                        if ("layout/include_header_post_detail_user_0".equals(tag)) {
                            return new IncludeHeaderPostDetailUserBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_header_post_detail_user is invalid. Received: " + tag);
                    }
                    case  LAYOUT_INCLUDEPAINTINGMAINCONTENT: {
                        if ("layout/include_painting_main_content_0".equals(tag)) {
                            return new IncludePaintingMainContentBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_painting_main_content is invalid. Received: " + tag);
                    }
                    case  LAYOUT_INCLUDETOPICDETAILHEADER: {
                        if ("layout/include_topic_detail_header_0".equals(tag)) {
                            return new IncludeTopicDetailHeaderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for include_topic_detail_header is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMHOMEPRIMETOPIC: {
                        if ("layout/item_home_prime_topic_0".equals(tag)) {
                            return new ItemHomePrimeTopicBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_prime_topic is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMPAINTING: {
                        if ("layout/item_painting_0".equals(tag)) {
                            return new ItemPaintingBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_painting is invalid. Received: " + tag);
                    }
                    // Last case. A registered local id without a matching case would fall out of
                    // the switch and return null, even though the lookup table knows it.
                    case  LAYOUT_ITEMPOSTSUBCOMMENT: {
                        if ("layout/item_post_sub_comment_0".equals(tag)) {
                            return new ItemPostSubCommentBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_post_sub_comment is invalid. Received: " + tag);
                    }
                }
            }
            // Reached for any layoutId this module does not register; null signals that the layout
            // is not handled here.
            return null;
        }

        /**
         * Variant for layouts whose root is given as several views. Only header_class_homework is
         * handled, because it is the only binding class in this file built from a View array. Any
         * other layout returns null here, even one of this module's. A null or empty array returns
         * null before any lookup.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
            // Checked before the lookup, so views[0] below is never read on an empty array, where
            // it would throw ArrayIndexOutOfBoundsException.
            if(views == null || views.length == 0) {
                return null;
            }
            // Same translation from resource id to local id as the single-view overload; 0 again
            // means an unknown layout.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if(localizedLayoutId > 0) {
                // Only the first view's tag is checked; the other views in the array are passed to
                // the binding without any tag check here.
                final Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // A registered layout other than header_class_homework matches no case and falls
                // through to return null.
                switch(localizedLayoutId) {
                    case  LAYOUT_HEADERCLASSHOMEWORK: {
                        if ("layout/header_class_homework_0".equals(tag)) {
                            // The whole array is handed to the binding, unlike the single-view
                            // overload, which wraps its one view.
                            return new HeaderClassHomeworkBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for header_class_homework is invalid. Received: " + tag);
                    }
                }
            }
            // Reached for unknown layouts and for every registered layout except
            // header_class_homework.
            return null;
        }

        /**
         * Reverse of the tag check in getDataBinder: given "layout/item_painting_0" it returns
         * LayoutIds.item_painting. Returns 0 for a null tag and for any string not in the table,
         * including a known layout name with a different suffix such as "_1".
         */
        @Override
        public int getLayoutId(String tag) {
            // HashMap.get(null) would also give null here, but returning early avoids touching
            // InnerLayoutIdLookup and so does not trigger its initialization.
            if (tag == null) {
                return 0;
            }
            // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's
            // initialization. The 39-entry map is therefore built on the first getLayoutId call,
            // not when this mapper is created.
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            // A missing key is not unboxed, which avoids a NullPointerException. 0 is not a valid
            // Android resource id, so it cannot be confused with a real layout.
            return tmpVal == null ? 0 : tmpVal;
        }

        /**
         * Turns a binding-variable id into its name; for example, 7 becomes "painting" and 17
         * becomes "viewModel". Ids outside 0 to 19 are not in the table, and SparseArray.get
         * returns null for them.
         */
        @Override
        public String convertBrIdToString(int localId) {
            // As with getLayoutId, the first read here initializes InnerBrLookup and fills its 20
            // entries.
            String tmpVal = InnerBrLookup.sKeys.get(localId);
            // May be null; an unknown id produces no exception.
            return tmpVal;
        }

        /**
         * Holds the id-to-name table. Keeping it in a nested class defers building the table until
         * convertBrIdToString is first called.
         */
        private static class InnerBrLookup {
            /**
             * Capacity 20 equals the number of entries put below, ids 0 through 19.
             */
            static final SparseArray<String> sKeys = new SparseArray<String>(20);

            static {
                // In the data binding library, id 0 is the "_all" entry that refers to every
                // variable at once rather than to one variable. The remaining ids follow the
                // alphabetical order of the names.
                sKeys.put(0, "_all");
                // These numbers must agree with the ids the bindings use for the same variables.
                // Changing one here alters only the name this method reports, not which variable
                // is bound.
                sKeys.put(1, "category");
                sKeys.put(2, "commentVo");
                sKeys.put(3, "course");
                sKeys.put(4, "currTab");
                sKeys.put(5, "downLoadType");
                sKeys.put(6, "note");
                sKeys.put(7, "painting");
                sKeys.put(8, "paintingViewModel");
                sKeys.put(9, "post");
                sKeys.put(10, "praise");
                sKeys.put(11, "sign");
                sKeys.put(12, "sort");
                sKeys.put(13, "subComment");
                sKeys.put(14, "tab");
                sKeys.put(15, "topic");
                sKeys.put(16, "user");
                sKeys.put(17, "viewModel");
                sKeys.put(18, "vip");
                // Highest id; 19 is the last input for which convertBrIdToString returns a name.
                sKeys.put(19, "work");
            }
        }

        /**
         * Tag-to-resource-id table behind getLayoutId; like InnerBrLookup, it is built on first
         * use.
         */
        private static class InnerLayoutIdLookup {
            /**
             * With an initial capacity of 39, HashMap rounds its table up to 64 buckets. Since 64
             * × 0.75 = 48 exceeds the 39 entries, filling it never triggers a resize.
             */
            static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

            static {
                // Each key must be the exact literal getDataBinder compares against for the same
                // layout. A typo on either side makes getLayoutId and getDataBinder disagree about
                // the same view.
                sKeys.put("layout/activity_class_homework_0", LayoutIds.activity_class_homework);
                sKeys.put("layout/activity_find_painting_assistant_0", LayoutIds.activity_find_painting_assistant);
                sKeys.put("layout/activity_painting_detail_new_0", LayoutIds.activity_painting_detail_new);
                sKeys.put("layout/activity_painting_search_0", LayoutIds.activity_painting_search);
                sKeys.put("layout/activity_post_detail_0", LayoutIds.activity_post_detail);
                sKeys.put("layout/activity_post_detail_include_input_0", LayoutIds.activity_post_detail_include_input);
                sKeys.put("layout/activity_quiz_result_0", LayoutIds.activity_quiz_result);
                sKeys.put("layout/activity_topic_detail_0", LayoutIds.activity_topic_detail);
                sKeys.put("layout/adapter_article_list_0", LayoutIds.adapter_article_list);
                sKeys.put("layout/adapter_course_note_list_0", LayoutIds.adapter_course_note_list);
                sKeys.put("layout/adapter_first_sort_tab_0", LayoutIds.adapter_first_sort_tab);
                sKeys.put("layout/adapter_home_focus_0", LayoutIds.adapter_home_focus);
                sKeys.put("layout/adapter_new_painting_main_0", LayoutIds.adapter_new_painting_main);
                sKeys.put("layout/adapter_new_painting_main_category_0", LayoutIds.adapter_new_painting_main_category);
                sKeys.put("layout/adapter_note_course_0", LayoutIds.adapter_note_course);
                sKeys.put("layout/adapter_painting_author_category_0", LayoutIds.adapter_painting_author_category);
                sKeys.put("layout/adapter_painting_collection_0", LayoutIds.adapter_painting_collection);
                sKeys.put("layout/adapter_painting_search_0", LayoutIds.adapter_painting_search);
                sKeys.put("layout/adapter_painting_search_recommend_0", LayoutIds.adapter_painting_search_recommend);
                sKeys.put("layout/adapter_post_comment_0", LayoutIds.adapter_post_comment);
                sKeys.put("layout/adapter_post_detail_praise_0", LayoutIds.adapter_post_detail_praise);
                sKeys.put("layout/adapter_second_sort_tab_0", LayoutIds.adapter_second_sort_tab);
                sKeys.put("layout/dialog_painting_detail_info_0", LayoutIds.dialog_painting_detail_info);
                sKeys.put("layout/dialog_painting_vip_balance_0", LayoutIds.dialog_painting_vip_balance);
                sKeys.put("layout/fragment_painting_detail_info_0", LayoutIds.fragment_painting_detail_info);
                sKeys.put("layout/fragment_painting_main_0", LayoutIds.fragment_painting_main);
                sKeys.put("layout/fragment_painting_page_0", LayoutIds.fragment_painting_page);
                sKeys.put("layout/fragment_topic_rule_0", LayoutIds.fragment_topic_rule);
                // header_class_homework has a single tag entry here, even though both
                // getDataBinder overloads accept it.
                sKeys.put("layout/header_class_homework_0", LayoutIds.header_class_homework);
                sKeys.put("layout/header_post_detail_0", LayoutIds.header_post_detail);
                sKeys.put("layout/header_user_page_0", LayoutIds.header_user_page);
                sKeys.put("layout/include_header_post_detail_content_0", LayoutIds.include_header_post_detail_content);
                sKeys.put("layout/include_header_post_detail_tab_0", LayoutIds.include_header_post_detail_tab);
                sKeys.put("layout/include_header_post_detail_user_0", LayoutIds.include_header_post_detail_user);
                sKeys.put("layout/include_painting_main_content_0", LayoutIds.include_painting_main_content);
                sKeys.put("layout/include_topic_detail_header_0", LayoutIds.include_topic_detail_header);
                sKeys.put("layout/item_home_prime_topic_0", LayoutIds.item_home_prime_topic);
                sKeys.put("layout/item_painting_0", LayoutIds.item_painting);
                // 39 entries in total, one per LAYOUT_ constant. A layout missing from this table
                // would still bind through getDataBinder, but getLayoutId would return 0 for its
                // tag.
                sKeys.put("layout/item_post_sub_comment_0", LayoutIds.item_post_sub_comment);
            }
        }
    }
