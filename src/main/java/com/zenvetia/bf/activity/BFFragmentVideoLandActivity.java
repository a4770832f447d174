/*
 * Runs one lesson's video page on the shared BFPlayerHelper singleton. onCreate resolves the
 * lesson and quits with a toast if there is none. Otherwise it seeds the view model and tracking
 * params, wires the surface to the player and opens it before the three hooks. Player callbacks
 * feed progress and playing state into the VideoControlImpl, and availability into the state text
 * and viewModel.playerPrepared. The getters let the bottom fragment, control bar and dialogs read
 * the lesson, view model, control and tracking data, and onDestroy releases the player.
 */
package com.zenvetia.bf.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.bf.fragment.BFVideoPortraitBottomFragment;
import com.zenvetia.bf.utils.BFPlayerHelper;
import com.zenvetia.bf.utils.BFVideoControlBar;
import com.zenvetia.bf.vm.BFFragmentVideoViewModel;
import com.zenvetia.calligraphy.base.BaseActivity;
import com.zenvetia.calligraphy.utils.ToastUtils;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.course.BFVideoInterface;
import com.zenvetia.course.ui.video.fragvideo.control.VideoControlImpl;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoMoreDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoMoreListener;
import com.zenvetia.dailystudy.R;

import java.util.LinkedHashMap;

import app.common.CourseEntityKtKt;
import cache.ParamCache;
import kotlin.Unit;
import navigation.LoginNavigator;

/**
 * The course video screen: plays a lesson's live or replay video (BFPlayerHelper, Android's
 * MediaPlayer in place of the live SDK's player) with the video controller's bar below the
 * picture. The lesson comes as the Parcelable extra "bundleData" or, from ReplayMode, in the
 * in-memory cache under COURSE_CACHE_KEY. Subclasses hook into initOrientation, initView and
 * initVideoSdk, which run in that order once the lesson is known.
 */
@Route(path = "/bf/BFFragmentVideoLandActivity")
public class BFFragmentVideoLandActivity extends BaseActivity implements BFVideoInterface, VideoMoreListener {
    /**
     * Whoever starts this screen without the "bundleData" extra must first put a CourseEntity into
     * ParamCache under this key; a value of any other type counts as no lesson.
     */
    public static final String COURSE_CACHE_KEY = "BFFragmentVideoLandActivity.courseEntity";

    /** Told when the student signs up in the all-free-courses dialog. */
    public interface ViewAllFreeCourseListener {
        void onSignUpSuccess();
    }

    /**
     * Not null after onCreate: when no lesson is found it holds an empty CourseEntity, so callers
     * use hasCourseEntity or getCourseEntityOrNull to tell the two cases apart.
     */
    private CourseEntity courseEntity;
    private boolean hasCourse;
    private BFFragmentVideoViewModel viewModel;
    private final VideoControlImpl control = new VideoControlImpl();
    private final LinkedHashMap<String, String> trackParams = new LinkedHashMap<>();
    private long startTime;
    private Bitmap videoBitmap;
    private TextView stateView;
    /**
     * Index into the speed table of onSpeedSelected. It starts at 0 (1x) and is passed to the more
     * dialog as speedNum so the dialog shows the current choice.
     */
    private int speedIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent extra wins; the cache is read only when the extra is missing.
        CourseEntity course = getIntent().getParcelableExtra("bundleData");
        if (course == null) {
            Object cached = ParamCache.getInstance().get(COURSE_CACHE_KEY);
            course = cached instanceof CourseEntity ? (CourseEntity) cached : null;
        }
        hasCourse = course != null;
        courseEntity = hasCourse ? course : new CourseEntity();
        viewModel = new ViewModelProvider(this).get(BFFragmentVideoViewModel.class);
        // Returning right after finish skips setContentView and player setup, so no view lookups
        // run on a screen that has no layout.
        if (!hasCourse) {
            ToastUtils.INSTANCE.showShort(this, getString(R.string.bf_video_no_course));
            finish();
            return;
        }
        viewModel.setCourse(courseEntity);
        // playbackData is true for a finished lesson, which plays as a replay.
        viewModel.playbackData().setValue(CourseEntityKtKt.isCourseFinished(courseEntity));
        trackParams.put("classId", String.valueOf(courseEntity.getClassId()));
        // liveId follows the same finished check as getLiveId, so the tracking data names the
        // replay id or the on-show id to match what plays.
        trackParams.put("liveId", String.valueOf(getLiveId()));
        setContentView(R.layout.bf_activity_video_land);
        stateView = findViewById(R.id.bf_video_state);
        ((SurfaceView) findViewById(R.id.bf_video_surface)).getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                BFPlayerHelper.INSTANCE.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                BFPlayerHelper.INSTANCE.setDisplay(null);
            }
        });
        BFPlayerHelper.INSTANCE.open();
        initOrientation();
        initView();
        initVideoSdk();
    }

    /** The room id: a finished lesson plays its replay, others the room on show. */
    private String getLiveId() {
        // A finished lesson yields getPlayWebcastId, any other lesson getCourseOnShowId; the same
        // id is used for tracking and for the video URL.
        return CourseEntityKtKt.isCourseFinished(courseEntity)
                ? courseEntity.getPlayWebcastId() : courseEntity.getCourseOnShowId();
    }

    public void initOrientation() {
        // Reads the current configuration, so a page started in landscape begins with
        // landscapeData true before any setOrientation call.
        viewModel.landscapeData().setValue(
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public void initView() {
        ((TextView) findViewById(R.id.bf_video_title)).setText(courseEntity.getCourseName());
        BFVideoControlBar.INSTANCE.bind(this, findViewById(R.id.bf_video_controls));
        // commitNow runs the transaction at once, so the bottom fragment is attached before
        // initVideoSdk starts the player.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.bf_video_bottom, new BFVideoPortraitBottomFragment()).commitNow();
    }

    /** Starts the player on the lesson's video and hands its state to the control. */
    public void initVideoSdk() {
        // The control is marked initialized before the player callbacks are set and playback
        // starts.
        control.setInitialized(true);
        BFPlayerHelper player = BFPlayerHelper.INSTANCE;
        // The callbacks are Kotlin function types called from Java, so each must return
        // Unit.INSTANCE.
        player.setOnProgress(position -> {
            control.getVideoState().getPlayProgress().setValue(position);
            return Unit.INSTANCE;
        });
        player.setOnPlayingChanged(playing -> {
            control.getVideoState().getPlayingState().setValue(playing);
            return Unit.INSTANCE;
        });
        // Observed with this activity's lifecycle. Only FALSE shows the unavailable text; TRUE and
        // null clear it. playerPrepared is true only for TRUE, so null counts as not prepared.
        player.getAvailable().observe(this, ok -> {
            stateView.setText(Boolean.FALSE.equals(ok) ? getString(R.string.bf_video_unavailable) : "");
            viewModel.playerPrepared().setValue(Boolean.TRUE.equals(ok));
        });
        // elapsedRealtime is monotonic, so the start time is not thrown off by wall-clock changes;
        // getStartTime exposes it.
        startTime = SystemClock.elapsedRealtime();
        // The URL is the base URL, then /bf/video/, the live id and .mp4; for a live id of 42 the
        // path ends in /bf/video/42.mp4.
        player.play(ApiUrls.getBaseUrl() + "/bf/video/" + getLiveId() + ".mp4");
    }

    public void refreshPipState() {
    }

    public void setOrientation(boolean landscape) {
        // Requests the orientation and also records it, with full screen always set to match
        // landscape.
        setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        viewModel.landscapeData().setValue(landscape);
        viewModel.isFullScreen().setValue(landscape);
    }

    public void exitVideo() {
        finish();
    }

    public void closePage() {
        finish();
    }

    public void onRequestLogin() {
        LoginNavigator.INSTANCE.toLogin(this);
    }

    public boolean hasCourseEntity() {
        return hasCourse;
    }

    public CourseEntity getCourseEntity() {
        return courseEntity;
    }

    @Nullable
    public CourseEntity getCourseEntityOrNull() {
        return hasCourse ? courseEntity : null;
    }

    public BFFragmentVideoViewModel getViewModel() {
        return viewModel;
    }

    public VideoControlImpl getControl() {
        return control;
    }

    public BFPlayerHelper getVideoController() {
        return BFPlayerHelper.INSTANCE;
    }

    public LinkedHashMap<String, String> getTrackParams() {
        return trackParams;
    }

    public String getPageName() {
        // Finished lessons report as the replay page, other lessons as the live page.
        return CourseEntityKtKt.isCourseFinished(courseEntity) ? "replay_page" : "liveplay_page";
    }

    public String getCommodityEventId() {
        return CourseEntityKtKt.isCourseFinished(courseEntity) ? "public_recordpage" : "public_livepage";
    }

    /**
     * The add-WeChat event id is the same value as the commodity event id.
     */
    public String getAddWechatEventId() {
        return getCommodityEventId();
    }

    public long getStartTime() {
        return startTime;
    }

    /** The lesson's "more" dialog: quizzes, speed, teacher evaluation, problem report, small window. */
    public void showMoreDialog() {
        Bundle args = new Bundle();
        // A null course id is sent as -1.
        args.putLong("teachUnitId", courseEntity.getCourseId() == null ? -1 : courseEntity.getCourseId());
        args.putBoolean("isPoint", true);
        args.putString("outQuizzesGroupId", courseEntity.getQuizzesGroupId());
        // The dialog is told the video opened only when playerPrepared is exactly TRUE.
        args.putBoolean("isVideoSucceedOpen", Boolean.TRUE.equals(viewModel.playerPrepared().getValue()));
        args.putInt("speedNum", speedIndex);
        VideoMoreDialog dialog = new VideoMoreDialog();
        dialog.setArguments(args);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "VideoMoreDialog");
    }

    @Override
    public CourseEntity getCourseEntiy() {
        return courseEntity;
    }

    @Override
    public int getVideoState() {
        // The video state is the player view's visibility value (VISIBLE, INVISIBLE or GONE), and
        // setVideoState writes it back the same way.
        return findViewById(R.id.bf_video_player).getVisibility();
    }

    @Override
    public void setVideoState(int state) {
        findViewById(R.id.bf_video_player).setVisibility(state);
    }

    @Override
    public void onLayoutClicked() {
    }

    @Override
    public void onSpeedSelected(int index) {
        speedIndex = index;
        // The index picks from four speeds: 0 is 1x, 1 is 1.25x, 2 is 1.5x and 3 is 2x.
        BFPlayerHelper.INSTANCE.setSpeed(new float[]{1f, 1.25f, 1.5f, 2f}[index]);
    }

    /** A still of the player as it shows now (the frame a note is written on), null before it is laid out. */
    @Nullable
    public Bitmap getVideoBitmap() {
        View player = findViewById(R.id.bf_video_player);
        // A zero width or height skips the capture and returns the previous still, which is null
        // until the first capture.
        if (player.getWidth() > 0 && player.getHeight() > 0) {
            // Each capture allocates a new ARGB_8888 bitmap at 4 bytes per pixel, so a 1080×608
            // player takes about 2.6 MB.
            videoBitmap = Bitmap.createBitmap(player.getWidth(), player.getHeight(), Bitmap.Config.ARGB_8888);
            player.draw(new Canvas(videoBitmap));
        }
        return videoBitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // BFPlayerHelper is a singleton shared across instances, so this releases the one player
        // they all use.
        BFPlayerHelper.INSTANCE.release();
    }
}
