/*
 * Drives the download screen: one MutableStateFlow of DownloadUiState holds items, popups, the
 * message and flags, and history holds saved media. The constructor starts six observer jobs; UI
 * calls such as fetchMediaInfo, onDownloadClick and startDownload launch further jobs, while
 * pause, resume and cancel change task objects found through the registry and
 * DownloadManagerHolder. Background results come back through handleDownloadResult, which updates
 * the item, saves completed media to the Media table and logs per-platform events. Every state
 * change is a read, copy, compareAndSet loop, so a write that races another retries on the newer
 * value instead of overwriting it.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import app.cash.sqldelight.db.SqlDriver;

import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import download.DownloadCore;
import download.DownloadManagerHolder;
import download.DownloadRunnable;
import download.DownloadTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DownloadViewModel extends BaseViewModel {
    public final DownloadRepository repository;
    public final DownloadComponents downloadComponents;
    public final EventTracker eventTracker;
    public final PreferenceStore preferences;
    public final ContextHolder contextHolder;
    public final RemoteConfig settings;
    public final ContextHolder resourceProvider;
    public final ContextHolder resourceHolder;
    public final ContextHolder appInfo;
    public final NetworkStatus networkMonitor;

    /**
     * Starts with no items, no popups and every boolean flag false; all writes below go through
     * compareAndSet retry loops.
     */
    public final MutableStateFlow<DownloadUiState> uiState = StateFlowKt.MutableStateFlow(new DownloadUiState(CollectionsKt.emptyList(), false, CollectionsKt.emptyList(), null, false, false, false, false, false, false, false));
    public final MutableStateFlow<List<MediaEntity>> history = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    /**
     * Resolves AppNavigator from Koin on the first getNavigator call, not when the ViewModel is
     * built.
     */
    public final Lazy navigatorLazy;
    /**
     * Read by dismissPopup to fetch again after a RETRY_FETCH popup closes; null means no fetch.
     */
    public String lastUrl;
    public String lastFailedUrl;
    /**
     * Set by resetPending to the first item's url just before the item list is emptied, or null
     * when the list was already empty.
     */
    public String firstItemUrl;

    /**
     * When the user is not premium, picks which popup onDownloadClick shows.
     */
    public boolean isFreeUser;
    /**
     * Counts applied retry-state changes; setRetryState stops applying changes once it reaches 2.
     */
    public int retryCount;

    public DownloadViewModel(DownloadRepository repository, DownloadComponents downloadComponents, EventTracker eventTracker, PreferenceStore preferences, ContextHolder contextHolder, RemoteConfig settings, ContextHolder resourceProvider, ContextHolder resourceHolder, ContextHolder appInfo, NetworkStatus networkMonitor) {
        this.repository = repository;
        this.downloadComponents = downloadComponents;
        this.eventTracker = eventTracker;
        this.preferences = preferences;
        this.contextHolder = contextHolder;
        this.settings = settings;
        this.resourceProvider = resourceProvider;
        this.resourceHolder = resourceHolder;
        this.appInfo = appInfo;
        this.networkMonitor = networkMonitor;

        this.navigatorLazy = LazyKt.lazy(() -> org.koin.java.KoinJavaComponent.get(AppNavigator.class));

        // Each job is launched once, with the default start, in viewModelScope, so all six are
        // cancelled together when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveDownloadsJob(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveMediaJob(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveNetworkJob(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSettingsJob(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveProgressJob(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObservePopupsJob(this));
    }

    /**
     * Differs from showMessage only in the fourth copy argument: null here, an InputText there,
     * with the same final argument; the loop retries until no other write slipped in between.
     */
    public final void dismissMessage() {
        MutableStateFlow mutableState;
        Object value;
        do {
            mutableState = this.uiState;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, DownloadUiState.copy((DownloadUiState) value, null, false, null, null, false, false, false, false, false, false, false, 2039)));
    }


    /**
     * Removes the popup from the state first; only then does closing RETRY_FETCH start a new
     * fetch, and only if lastUrl is stored.
     */
    public final void dismissPopup(PopupUiState popupUiState) {
        Intrinsics.checkNotNullParameter(popupUiState, "popupUiState");

        MutableStateFlow mutableState;
        Object downloadUiState;
        DownloadUiState downloadUiState2;
        ArrayList collection;

        do {
            mutableState = this.uiState;
            downloadUiState = mutableState.getValue();
            downloadUiState2 = (DownloadUiState) downloadUiState;

            List list = downloadUiState2.popups;
            // Works on a copy, so the list held by the old state is never changed in place;
            // ArrayList.remove drops only the first equal popup and does nothing if none matches.
            collection = new ArrayList(list);
            collection.remove(popupUiState);
        } while (!mutableState.compareAndSet(downloadUiState, DownloadUiState.copy(downloadUiState2, null, false, collection, null, false, false, false, false, false, false, false, 2043)));

        if (popupUiState.equals(PopupConstants.RETRY_FETCH)) {
            String url = this.lastUrl;
            if (url != null) {
                this.fetchMediaInfo(url);
            }
        }
    }

    /**
     * Stops a download in three places: clears its running flag, sets status 3 on its
     * DownloadTask, and marks the item PAUSED. A missing flag or task is skipped, but the item is
     * still marked PAUSED.
     */
    public final void pauseDownload(long downloadId, String url) {
        DownloadRegistry registry = this.downloadComponents.registry;

        AtomicBoolean runningFlag = registry.activeFlags.get(downloadId);
        if (runningFlag != null) {
            runningFlag.set(false);
        }

        Long taskId = registry.taskIds.get(downloadId);
        if (taskId != null) {
            // Narrowed to int because the request map is keyed by Integer.
            int id = (int) taskId.longValue();
            ConcurrentHashMap<Integer, DownloadTask> activeTasks = DownloadManagerHolder.getInstance().requests;
            DownloadTask task = activeTasks.get(id);
            if (task != null) {
                task.status = 3;
            }
        }

        MutableStateFlow mutableState;
        Object uiState;
        do {
            mutableState = this.uiState;
            uiState = mutableState.getValue();
        } while (!mutableState.compareAndSet(uiState, DownloadUiState.updateItem((DownloadUiState) uiState, url, null, DownloadStatus.PAUSED, null, null, null, null, null, null, 506)));
    }


    /**
     * Does nothing when the item has no downloadId. Otherwise clears the running flag, removes the
     * registry entry, cancels the DownloadTask and drops it from the request map, then marks the
     * item CANCELLED.
     */
    public final void cancelDownload(DownloadItemUiState downloadItemUiState) {
        Intrinsics.checkNotNullParameter(downloadItemUiState, "downloadItemUiState");
        Long downloadId = downloadItemUiState.downloadId;

        if (downloadId != null) {
            DownloadRegistry registry = this.downloadComponents.registry;

            AtomicBoolean runningFlag = registry.activeFlags.get(downloadId);
            if (runningFlag != null) {
                runningFlag.set(false);
            }

            registry.remove(downloadId);

            Long taskId = registry.taskIds.get(downloadId);
            if (taskId != null) {
                int id = (int) taskId.longValue();
                ConcurrentHashMap<Integer, DownloadTask> activeTasks = DownloadManagerHolder.getInstance().requests;
                DownloadTask task = activeTasks.get(id);

                if (task != null) {
                    task.cancel();
                    // Removed under the task's own downloadId field rather than the key used for
                    // the lookup.
                    activeTasks.remove(Integer.valueOf(task.downloadId));
                }
            }

            MutableStateFlow mutableState;
            Object uiState;
            do {
                mutableState = this.uiState;
                uiState = mutableState.getValue();
            } while (!mutableState.compareAndSet(uiState, DownloadUiState.updateItem((DownloadUiState) uiState, downloadItemUiState.url, null, DownloadStatus.CANCELLED, null, null, null, null, null, null, 506)));
        }
    }


    /**
     * Premium users start at once. Everyone else only gets a popup holding the item, format and
     * both flags: free users a PendingDownloadAction carrying the max_download_free limit, the
     * rest a DownloadClickAction. No download starts here for non-premium users.
     */
    public final void onDownloadClick(DownloadItemUiState downloadItemUiState, MediaFormat mediaFormat, boolean images, boolean audio) {
        Intrinsics.checkNotNullParameter(downloadItemUiState, "downloadItemUiState");

        MutableStateFlow mutableState = this.uiState;
        if (((DownloadUiState) mutableState.getValue()).isPremium) {
            this.startDownload(downloadItemUiState, mediaFormat, images, audio);
        } else {
            if (this.isFreeUser) {
                Object value;
                int maxFree;
                DownloadUiState downloadUiState;
                do {
                    value = mutableState.getValue();
                    downloadUiState = (DownloadUiState) value;
                    // Read inside the loop, so each retry takes the current Remote Config value;
                    // the long is cast to int.
                    maxFree = (int) FirebaseRemoteConfig.getInstance().getLong("max_download_free");
                } while (!mutableState.compareAndSet(value, downloadUiState.withPopup(new PendingDownloadAction(downloadItemUiState, mediaFormat, images, audio, maxFree))));
            } else {
                Object value;
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, ((DownloadUiState) value).withPopup(new DownloadClickAction(downloadItemUiState, mediaFormat, images, audio))));
            }
        }
    }



    /**
     * Facebook formats flagged premium go to StartPremiumDownloadJob; every other case, including
     * a null format, goes to StartDownloadJob with the images and audio flags.
     */
    public final void startDownload(DownloadItemUiState downloadItemUiState, MediaFormat mediaFormat, boolean images, boolean audio) {
        Intrinsics.checkNotNullParameter(downloadItemUiState, "downloadItemUiState");

        Platform social = downloadItemUiState.social;

        if (social == Platform.FB && mediaFormat != null && mediaFormat.premium) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartPremiumDownloadJob(this, mediaFormat, downloadItemUiState));
        } else { BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDownloadJob(downloadItemUiState, this, mediaFormat, images, audio)); }

        Intrinsics.checkNotNullParameter(social, "social");

        String eventName;
        // Ordinals 0 to 3 map to the four platforms; any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (social.ordinal()) {
            case 0:
                eventName = "tiktok_start_download_video";
                break;
            case 1:
                eventName = "insta_start_download_video";
                break;
            case 2:
                eventName = "fb_start_download_video";
                break;
            case 3:
                eventName = "twt_start_download_video";

                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Logged right after the job is launched, whatever the job's outcome later turns out to
        // be.
        EventTracker.log(EventTracker.shared, eventName);
    }

    /**
     * Changes no state itself; it only launches FetchDownloadInfoJob for the url.
     */
    public final void fetchMediaInfo(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDownloadInfoJob(this, url));
    }

    /**
     * Applies one DownloadEvent to the item with this url and returns at once if no such item is
     * in the current state. Success, error, progress and paused events each have a branch; any
     * other event type is ignored.
     */
    public static final void handleDownloadResult(DownloadViewModel viewModel, String url, DownloadEvent downloadEvent) {
        MutableStateFlow mutableState = viewModel.uiState;

        DownloadUiState downloadUiState = (DownloadUiState) mutableState.getValue();
        DownloadItemUiState downloadItemUiState = downloadUiState.findItem(url);

        if (downloadItemUiState == null) {
            return;
        }

        else if (downloadEvent instanceof DownloadSuccessResult) {
            // A success for an item with no stored result is dropped: the item is not marked
            // completed, nothing is saved and no event is logged.
            DownloadResult result = downloadItemUiState.result;

            if (result != null) {
                List formats = ((DownloadSuccessResult) downloadEvent).files;

                // Keeps every field of the fetched result, puts the event's files in place of the
                // old ones and stamps the current time as savedAt.
                DownloadResult updatedResult = new DownloadResult(
                        result.url,
                        result.title,
                        result.thumbnail,
                        result.author,
                        result.caption,
                        result.social,
                        result.avatar,
                        result.duration,
                        formats,
                        result.images,
                        result.formats,
                        result.audioUrl,
                        System.currentTimeMillis()
                );


                // Marks the item COMPLETED at progress 1.0 and, in the same atomic write, sets the
                // last boolean of the state to true.
                Object value;
                do {
                    value = mutableState.getValue();

                } while (!mutableState.compareAndSet(value, DownloadUiState.copy(DownloadUiState.updateItem((DownloadUiState) value, url, updatedResult, DownloadStatus.COMPLETED, Float.valueOf(1.0f), null, null, null, null, null, 496), null, false, null, null, false, false, false, false, false, false, true, 1023)));

                // INSERT OR REPLACE means a row that clashes on a unique key is replaced instead
                // of rejected, so a repeated success for the same media does not fail.
                AppDatabase database = viewModel.repository.database;
                MediaEntity entity = new MediaEntity(updatedResult.url, updatedResult.title, updatedResult.thumbnail, updatedResult.author, updatedResult.caption, updatedResult.avatar, updatedResult.savedAt, updatedResult.audioUrl, updatedResult.files, updatedResult.images, updatedResult.formats, updatedResult.social);
                MediaQueries mediaQueries = database.mediaQueries;
                StatementBinder binder = new StatementBinder(entity);
                SqlDriver driver = mediaQueries.sqlDriver;
                driver.execute(Integer.valueOf(1487715253),
                        "INSERT OR REPLACE INTO Media\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        12, binder);
                // Notifies listeners of the Media tables so queries watching them run again.
                mediaQueries.notifyMediaChanged(QueryLambdas.MEDIA_TABLES);

                // The history refresh is a separate job, launched only after the insert call has
                // returned.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshHistoryJob(viewModel));

                String eventName;
                // Same ordinal to platform mapping as in startDownload; any other ordinal throws
                // NoWhenBranchMatchedException.
                switch (updatedResult.social.ordinal()) {
                    case 0:
                        eventName = "tiktok_download_video_success";

                        break;
                    case 1:
                        eventName = "insta_download_video_success";
                        break;
                    case 2:
                        eventName = "fb_download_video_success";

                        break;
                    case 3:
                        eventName = "twt_download_video_success";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                EventTracker.log(EventTracker.shared, eventName);
            }
        } else if (downloadEvent instanceof DownloadErrorResult) {
            // Marks DOWNLOAD_ERROR with progress reset to 0, reports the throwable to Crashlytics
            // and shows the cannot_download_video text as an error message.
            Object value;
            do {
                value = mutableState.getValue();

            } while (!mutableState.compareAndSet(value, DownloadUiState.updateItem((DownloadUiState) value, url, null, DownloadStatus.DOWNLOAD_ERROR, Float.valueOf(0.0f), null, null, null, null, null, 498)));
            Throwable th = ((DownloadErrorResult) downloadEvent).error;

            FirebaseCrashlytics.getInstance().recordException(th);
            String string = viewModel.resourceHolder.context.getString(R.string.cannot_download_video);

            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            viewModel.showMessage(string, MessageType.ERROR);
        } else if (downloadEvent instanceof DownloadProgressResult) {
            // Progress is applied only while the item is DOWNLOADING, so a late progress event
            // cannot pull a paused or cancelled item back to DOWNLOADING.
            if (downloadItemUiState.status == DownloadStatus.DOWNLOADING) {
                Object value;
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, DownloadUiState.updateItem((DownloadUiState) value, url, null, DownloadStatus.DOWNLOADING, ((DownloadProgressResult) downloadEvent).progress, null, ((DownloadProgressResult) downloadEvent).downloaded, ((DownloadProgressResult) downloadEvent).total, null, null, 402)));
            }
            // A progress event for an item already marked PAUSED shows work is still running, so
            // the pause is applied again: running flag cleared, task status set, item kept PAUSED.
            if (downloadItemUiState.status == DownloadStatus.PAUSED) {
                Long downloadId = downloadItemUiState.downloadId;
                if (downloadId != null) {
                    viewModel.pauseDownload(downloadId, downloadItemUiState.url);
                }
            }
        } else if (downloadEvent instanceof DownloadPausedResult) {
            // Stores the event's downloadId on the item, which pause, resume and cancel look up,
            // and sets the status to DOWNLOADING.
            Object value;
            do {
                value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, DownloadUiState.updateItem((DownloadUiState) value, url, null, DownloadStatus.DOWNLOADING, null, ((DownloadPausedResult) downloadEvent).downloadId, null, null, null, null, 490)));
        }
    }

    /**
     * Drops the PREMIUM popup and every PremiumPopupUiState, and keeps the rest in order. Each
     * retry builds the list again from the state it read, so popups added meanwhile stay.
     */
    public static final void clearPopups(DownloadViewModel viewModel) {
        MutableStateFlow mutableState = viewModel.uiState;
        Object value;
        List list;
        do {
            value = mutableState.getValue();
            Iterable iterable = ((DownloadUiState) value).popups;
            Collection collection = new ArrayList();

            for (Object next : iterable) {
                PopupUiState popupUiState = (PopupUiState) next;
                if (!Intrinsics.areEqual(popupUiState, PopupConstants.PREMIUM)) {
                    if (!(popupUiState instanceof PremiumPopupUiState)) {
                        collection.add(next);
                    }
                }
            }
            list = (List) collection;

        } while (!mutableState.compareAndSet(value, DownloadUiState.copy((DownloadUiState) value, null, false, list, null, false, false, false, false, false, false, false, 2043)));
    }

    /**
     * Returns true only if an item with this url exists and is not in an error state. An item in
     * LOADING_DOWNLOAD_INFO_ERROR or DOWNLOAD_ERROR is removed and false is returned; no item also
     * gives false.
     */
    public static final boolean ensureDownloadItem(DownloadViewModel viewModel, String url) {
        MutableStateFlow mutableState = viewModel.uiState;
        DownloadItemUiState downloadItemUiState = null;

        // Linear search that stops at the first item whose url matches.
        for (Object next : ((DownloadUiState) mutableState.getValue()).items) {
            if (Intrinsics.areEqual(((DownloadItemUiState) next).url, url)) {
                downloadItemUiState = (DownloadItemUiState) next;

                break;
            }
        }

        DownloadStatus status = downloadItemUiState != null ? downloadItemUiState.status : null;

        if (status == DownloadStatus.LOADING_DOWNLOAD_INFO_ERROR || status == DownloadStatus.DOWNLOAD_ERROR) {
            Object value;
            DownloadUiState downloadUiState;
            List list2;
            do {
                value = mutableState.getValue();
                downloadUiState = (DownloadUiState) value;
                List list = downloadUiState.items;

                list2 = new ArrayList(list);
                // Removes every item with this url from a fresh copy, not only the first one.
                CollectionsKt.removeAll(list2, item -> Intrinsics.areEqual(((DownloadItemUiState) item).url, url));

            } while (!mutableState.compareAndSet(value, DownloadUiState.copy(downloadUiState, list2, false, null, null, false, false, false, false, false, false, false, 2046)));

            return false;
        }
        return downloadItemUiState != null;
    }

    /**
     * Works as a toggle: a DOWNLOADING item is paused, any other status resubmits its task. Items
     * without a downloadId are ignored.
     */
    public final void resumeDownload(DownloadItemUiState downloadItemUiState) {
        Intrinsics.checkNotNullParameter(downloadItemUiState, "downloadItemUiState");

        Long downloadId = downloadItemUiState.downloadId;
        if (downloadId != null) {
            if (downloadItemUiState.status == DownloadStatus.DOWNLOADING) {
                this.pauseDownload(downloadId, downloadItemUiState.url);
            } else {
                Long taskId = this.downloadComponents.registry.taskIds.get(downloadId);
                if (taskId != null) {
                    int id = (int) taskId.longValue();
                    ConcurrentHashMap<Integer, DownloadTask> activeTasks = DownloadManagerHolder.getInstance().requests;

                    DownloadTask downloadTask = activeTasks.get(id);
                    if (downloadTask != null) {
                        // Status 1 and a new DownloadRunnable on the download executor, with its
                        // Future kept on the task; the item is set to DOWNLOADING below even if no
                        // task was found.
                        downloadTask.status = 1;
                        downloadTask.future = DownloadCore.getInstance().executors.downloadExecutor.submit(new DownloadRunnable(downloadTask));
                    }
                }
                MutableStateFlow mutableState;
                Object uiState;
                do {
                    mutableState = this.uiState;
                    uiState = mutableState.getValue();
                } while (!mutableState.compareAndSet(uiState, DownloadUiState.updateItem((DownloadUiState) uiState, downloadItemUiState.url, null, DownloadStatus.DOWNLOADING, null, null, null, null, null, null, 506)));
            }
        }
    }


    /**
     * Replaces any current message with an InputText of this text and type, so only one message is
     * held at a time.
     */
    public final void showMessage(String message, MessageType messageType) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(messageType, "type");
        MutableStateFlow mutableState;
        Object value;
        do {
            mutableState = this.uiState;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, DownloadUiState.copy((DownloadUiState) value, null, false, null, new InputText(message, messageType), false, false, false, false, false, false, false, 2039)));
    }

    /**
     * Always launches RefreshDownloadsJob; with clearError it also passes a ClearErrorAction to
     * withPopup.
     */
    public final void refreshDownloads(boolean clearError) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshDownloadsJob(this));


        if (clearError) {
            MutableStateFlow mutableState;
            Object value;
            do {
                mutableState = this.uiState;
                value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, ((DownloadUiState) value).withPopup(new ClearErrorAction())));
        }
    }

    public final void downloadWithPermission(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        MutableStateFlow mutableState = this.uiState;

        // Before Android 10 writing downloads needs the storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContextHolder contextHolder = this.contextHolder;
            // A result other than PERMISSION_GRANTED shows a permission popup and stops here;
            // the download does not start.
            if (ContextCompat.checkSelfPermission(contextHolder.context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                Object value;
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, ((DownloadUiState) value).withPopup(new PermissionRequestAction(url))));
                return;
            }
        }

        // Does nothing when the url has no item. Otherwise downloads the first listed format, or
        // null when the result or its format list is missing, with images and audio both off.
        DownloadItemUiState downloadItemUiState = ((DownloadUiState) mutableState.getValue()).findItem(url);
        if (downloadItemUiState == null) {
            return;
        }

        DownloadResult result = downloadItemUiState.result;

        MediaFormat mediaFormat = null;
        if (result != null) {
            List list = result.formats;
            if (list != null) {
                mediaFormat = (MediaFormat) CollectionsKt.firstOrNull(list);
            }
        }

        this.startDownload(downloadItemUiState, mediaFormat, false, false);
    }

    /** Downloads can be written: from Android 10 on, or with the storage permission. */
    public final boolean storageReady() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this.contextHolder.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes loading into the state through the tenth copy argument, leaving the other fields as
     * they were.
     */
    public final void setLoadingState(boolean loading) {
        MutableStateFlow mutableState;
        Object value;
        do {
            mutableState = this.uiState;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, DownloadUiState.copy((DownloadUiState) value, null, false, null, null, false, false, false, false, false, loading, false, 1535)));
    }

    /**
     * Only a real change counts: passing the current value does nothing and uses no attempt.
     * retryCount is only increased here, so at most two changes apply; false to true to false both
     * apply, a third change is dropped.
     */
    public final void setRetryState(boolean retryState) {
        MutableStateFlow mutableState = this.uiState;
        if (retryState != ((DownloadUiState) mutableState.getValue()).retryState) {
            int i = this.retryCount;
            if (i < 2) {
                this.retryCount = i + 1;
                Object value;
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, DownloadUiState.copy((DownloadUiState) value, null, false, null, null, false, false, false, false, retryState, false, false, 1791)));
            }
        }
    }

    public final AppNavigator getNavigator() {
        return (AppNavigator) this.navigatorLazy.getValue();
    }

    /**
     * Records the first item's url in firstItemUrl, then empties the item list with a
     * compareAndSet loop.
     */
    public final void resetPending() {
        MutableStateFlow mutableState = this.uiState;
        List list = ((DownloadUiState) mutableState.getValue()).items;

        DownloadItemUiState downloadItemUiState = (DownloadItemUiState) CollectionsKt.firstOrNull(list);
        this.firstItemUrl = downloadItemUiState != null ? downloadItemUiState.url : null;
        Object value;
        do {
            value = mutableState.getValue();

        } while (!mutableState.compareAndSet(value, DownloadUiState.copy((DownloadUiState) value, CollectionsKt.emptyList(), false, null, null, false, false, false, false, false, false, false, 2046)));
    }
}
