/*
 * Builds the view models of this package tree for screens that obtain them through a
 * ViewModelProvider. The provider passes the requested class to create. A chain of
 * isAssignableFrom checks picks the first matching branch and constructs that type, and the result
 * is cast back to the requested type. All branches but two pass the shared repo. Any class without
 * a branch fails with IllegalArgumentException, so each new view model needs its own branch here.
 */
package com.zenvetia.calligraphy.ui.bbs

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.zenvetia.calligraphy.base.AppSingleton
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassHomeWorkViewModel
import com.zenvetia.calligraphy.ui.bbs.home.homefocus.HomeFocusViewModel
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.HomePrimePostViewModel
import com.zenvetia.calligraphy.ui.bbs.makepic.MakePicMainViewModel
import com.zenvetia.calligraphy.ui.bbs.mycomment.MyCommentViewModel
import com.zenvetia.calligraphy.ui.bbs.mycomment.receive.MyCommentMeViewModel
import com.zenvetia.calligraphy.ui.bbs.mypraise.MyPraiseViewModel
import com.zenvetia.calligraphy.ui.bbs.mypraise.receive.MyPraiseMeViewModel
import com.zenvetia.calligraphy.ui.bbs.mywork.MyHomeWorkViewModel
import com.zenvetia.calligraphy.ui.bbs.mywork.MyNoteCourseListViewModel
import com.zenvetia.calligraphy.ui.bbs.mywork.MyWorkTabViewModel
import com.zenvetia.calligraphy.ui.bbs.note.CourseNoteListViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.FindPaintingAssistantViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.HomeViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailFragmentViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingMainViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingCategoryViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingCollectionViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailBuyViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailMateCopyViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingFootprintViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchInputViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.StudentPaintingListViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizDetailItemViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizMainViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizResultViewModel
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel
import com.zenvetia.calligraphy.ui.bbs.send.SendSkuCategoryViewModel
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailViewModel
import com.zenvetia.calligraphy.ui.bbs.topic.TopicPostListViewModel
import com.zenvetia.calligraphy.ui.bbs.user.TeacherIntroViewModel
import com.zenvetia.calligraphy.ui.bbs.user.UserPageViewModel
import com.zenvetia.calligraphy.ui.vip.PaintingGiftCourseViewModel

/**
 * The single repo instance goes to every model this factory builds, so all of them use the same
 * service object. owner supplies the saved-state registry to the base class, and defaultArgs may
 * be null.
 */
class BBSViewModelFactory(
    private val repo: BbsApiService,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The provider calls this only when no model exists yet under key in the owner's store. Later
     * requests under the same key reuse the earlier instance instead of building a new one.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Branches are tested top to bottom and the first hit wins. isAssignableFrom is true when
        // the listed class is modelClass itself or a subtype of it. So a request for a supertype
        // gets the first listed subclass, and inserting a branch above others can change what such
        // a request returns.
        val viewModel = when {
            modelClass.isAssignableFrom(HomePrimePostViewModel::class.java) -> {
                HomePrimePostViewModel(repo)
            }

            modelClass.isAssignableFrom(MyPraiseViewModel::class.java) -> {
                MyPraiseViewModel(repo)
            }

            modelClass.isAssignableFrom(MyCommentViewModel::class.java) -> {
                MyCommentViewModel(repo)
            }

            modelClass.isAssignableFrom(HomeFocusViewModel::class.java) -> {
                HomeFocusViewModel(repo)
            }
            modelClass.isAssignableFrom(UserPageViewModel::class.java) -> {
                UserPageViewModel(repo)
            }

            modelClass.isAssignableFrom(ClassHomeWorkViewModel::class.java) -> {
                ClassHomeWorkViewModel(repo)
            }

            modelClass.isAssignableFrom(MyHomeWorkViewModel::class.java) -> {
                MyHomeWorkViewModel(repo)
            }

            modelClass.isAssignableFrom(PostDetailViewModel::class.java) -> {
                PostDetailViewModel(repo)
            }
            modelClass.isAssignableFrom(TeacherIntroViewModel::class.java) -> {
                TeacherIntroViewModel(repo)
            }
            modelClass.isAssignableFrom(MyCommentMeViewModel::class.java) -> {
                MyCommentMeViewModel(repo)
            }
            modelClass.isAssignableFrom(MyPraiseMeViewModel::class.java) -> {
                MyPraiseMeViewModel(repo)
            }
            modelClass.isAssignableFrom(TopicDetailViewModel::class.java) -> {
                TopicDetailViewModel(repo)
            }
            modelClass.isAssignableFrom(TopicPostListViewModel::class.java) -> {
                TopicPostListViewModel(repo)
            }
            modelClass.isAssignableFrom(SendSkuCategoryViewModel::class.java) -> {
                // This is the only branch that passes the application from AppSingleton instead of
                // repo. SendSkuCategoryViewModel therefore does not receive the shared service.
                SendSkuCategoryViewModel(AppSingleton.getInstance().getApplication())
            }
            modelClass.isAssignableFrom(MyWorkTabViewModel::class.java) -> {
                MyWorkTabViewModel(repo)
            }

            modelClass.isAssignableFrom(CourseNoteListViewModel::class.java) -> {
                CourseNoteListViewModel(repo)
            }
            modelClass.isAssignableFrom(PaintingMainViewModel::class.java) -> {
                PaintingMainViewModel(repo)
            }

            modelClass.isAssignableFrom(NewPaintingMainViewModel::class.java) -> {
                NewPaintingMainViewModel(repo)
            }
            modelClass.isAssignableFrom(PaintingSearchViewModel::class.java) -> {
                PaintingSearchViewModel(repo)
            }

            modelClass.isAssignableFrom(PaintingDetailViewModel::class.java) -> {
                PaintingDetailViewModel(repo)
            }

            modelClass.isAssignableFrom(PaintingFootprintViewModel::class.java) -> {
                PaintingFootprintViewModel(repo)
            }
            modelClass.isAssignableFrom(NewPaintingDetailViewModel::class.java) -> {
                NewPaintingDetailViewModel(repo)
            }

            // NewPaintingDetailViewModel and NewPaintingDetailFragmentViewModel have separate
            // branches, so requests for each produce separate objects of different classes.
            modelClass.isAssignableFrom(NewPaintingDetailFragmentViewModel::class.java) -> {
                NewPaintingDetailFragmentViewModel(repo)
            }
            modelClass.isAssignableFrom(MakePicMainViewModel::class.java) -> {
                MakePicMainViewModel(repo)
            }
            modelClass.isAssignableFrom(MyNoteCourseListViewModel::class.java) -> {
                MyNoteCourseListViewModel(repo)
            }
            modelClass.isAssignableFrom(PaintingSearchInputViewModel::class.java) -> {
                PaintingSearchInputViewModel(repo)
            }

            modelClass.isAssignableFrom(PaintingCategoryViewModel::class.java) -> {
                PaintingCategoryViewModel(repo)
            }

            modelClass.isAssignableFrom(PaintingDetailMateCopyViewModel::class.java) -> {
                PaintingDetailMateCopyViewModel(repo)
            }

            modelClass.isAssignableFrom(StudentPaintingListViewModel::class.java) -> {
                StudentPaintingListViewModel(repo)
            }

            modelClass.isAssignableFrom(PaintingGiftCourseViewModel::class.java) -> {
                // Built with no arguments: this class from the vip package gets neither repo nor
                // the application.
                PaintingGiftCourseViewModel()
            }

            modelClass.isAssignableFrom(QuizMainViewModel::class.java) -> {
                QuizMainViewModel(repo)
            }
            modelClass.isAssignableFrom(QuizDetailItemViewModel::class.java) -> {
                QuizDetailItemViewModel(repo)
            }
            modelClass.isAssignableFrom(QuizResultViewModel::class.java) -> {
                QuizResultViewModel(repo)
            }

            // HomeViewModel here is the one imported from the painting package. The import decides
            // which HomeViewModel this branch builds.
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel(repo)
            }
            modelClass.isAssignableFrom(FindPaintingAssistantViewModel::class.java) -> {
                FindPaintingAssistantViewModel(repo)
            }

            modelClass.isAssignableFrom(PaintingCollectionViewModel::class.java) -> {
                PaintingCollectionViewModel(repo)
            }

            modelClass.isAssignableFrom(PaintingDetailBuyViewModel::class.java) -> {
                PaintingDetailBuyViewModel(repo)
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
        // The cast is unchecked. It holds because each branch builds exactly the class its
        // condition tests, and that class is assignable to modelClass. A branch that tested one
        // class and built another would surface as a ClassCastException where the caller uses the
        // result.
        return viewModel as T
    }
}
