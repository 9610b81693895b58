package app.nursing.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrino.nursing.net.bean.DailyRecord;
import com.welrino.nursing.net.bean.LeaveRecord;
import com.welrino.nursing.net.bean.NursingResponse;
import com.welrino.nursing.net.bean.RecordRequest;
import com.welrino.nursing.net.bean.UserNursingHouse;

import java.util.List;

import app.lib.common.paging.RecordPageCache;
import core.framework.global.config.GlobalConfig;
import app.nursing.manager.NursingHouseManager;
import app.nursing.repository.RecordRepository;
import app.ui.state.viewmodel.NewsBaseViewModel;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Pages daily and leave records separately. Each tab keeps its own request object, so page number
 * and size persist between loads and are shared by load, refresh and load-more.
 */
public class RecordViewModel extends NewsBaseViewModel {

    // Cache for daily records and leave records
    public RecordPageCache<NursingResponse.DailyRecordResponse, DailyRecord> dailyRecordCache = new RecordPageCache<>();
    public RecordPageCache<NursingResponse.LeaveRecordResponse, LeaveRecord> leaveRecordCache = new RecordPageCache<>();
    
    // Repository for network operations
    public RecordRepository recordRepository = new RecordRepository();
    
    // Request objects for pagination
    public RecordRequest dailyRequest;
    public RecordRequest leaveRequest;
    
    // Current tab index (0: Daily Record, otherwise: Leave Record)
    public int tabType;
    
    // Set once a refresh or load-more was requested; suppresses the loading message
    public boolean refreshing;


    /**
     * No request is sent here; loading starts from the load, refresh and load-more methods.
     */
    public RecordViewModel() {
        getLeaveRecords(); // Initialize leave records
        getDailyRecords(); // Initialize daily records
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    /**
     * Get daily records live data
     */
    public MutableLiveData<List<DailyRecord>> getDailyRecords() {
        return dailyRecordCache.getPageList();
    }

    /**
     * Get daily record request with default pagination settings
     */
    public final RecordRequest getDailyRequest() {
        if (dailyRequest == null) {
            dailyRequest = new RecordRequest();
            // This size never reaches the server: attachHouseInfo runs before every fetch and sets
            // the size to 6.
            dailyRequest.setSize(7); // Set default page size
        }
        return dailyRequest;
    }

    /**
     * Load daily records from server
     * Validates network connection and house binding before making request
     */
    public void loadDailyRecords() {
        // Check network availability
        if (!isNetworkConnected()) {
            // a later page that is not sent is requested again on the next load
            if (getDailyRequest().getPage() > 0) {
                getDailyRequest().setPage(getDailyRequest().getPage() - 1);
            }
            return;
        }

        // This is the object that loadNextDailyPage and refreshDailyRecords change, so the page
        // number they set is what gets sent.
        RecordRequest request = getDailyRequest();
        
        // Attach house information to request
        if (!attachHouseInfo(request)) {
            getErrorMessage().setValue("");
            getWarningMessage().setValue("未绑定养老院");
            return;
        }

        // Load records using repository
        Observable<NursingResponse.DailyRecordResponse> observable = recordRepository.fetchDailyRecords(request);
        dailyRecordCache.loadRecords(request, observable, new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // refreshing is only ever set to true in this class, so after the first refresh or
                // load-more the loading message no longer appears.
                if (!refreshing) {
                    getLoadingMessage().setValue("正在加载日常记录");
                }
            }

            @Override
            public void onNext(Object result) {
                // Assumes the cache hands over a list of records; any other object throws
                // ClassCastException here.
                List<DailyRecord> dailyRecords = (List<DailyRecord>) result;
                // An empty page posts the empty message and leaves the shown list as it was, e.g.
                // when load-more goes past the last page.
                if (!dailyRecords.isEmpty()) {
                    getDailyRecords().setValue(dailyRecords);
                } else {
                    getEmptyMessage().setValue("");
                }
            }

            @Override
            public void onError(Throwable e) {
                // a failed later page is requested again on the next load
                if (request.getPage() > 0) {
                    request.setPage(request.getPage() - 1);
                }
                getWarningMessage().setValue("加载日常记录失败");
            }

            @Override
            public void onComplete() {
                getErrorMessage().setValue("");
            }
        });
    }

    /**
     * Get leave records live data
     */
    public MutableLiveData<List<LeaveRecord>> getLeaveRecords() {
        return leaveRecordCache.getPageList();
    }

    /**
     * Get leave record request with default pagination settings
     */
    public final RecordRequest getLeaveRequest() {
        if (leaveRequest == null) {
            leaveRequest = new RecordRequest();
            leaveRequest.setSize(7); // Set default page size
        }
        return leaveRequest;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clear caches when ViewModel is destroyed
        if (dailyRecordCache.pages != null) {
            dailyRecordCache.pages.clear();
        }
        if (leaveRecordCache.pages != null) {
            leaveRecordCache.pages.clear();
        }
    }

    /**
     * Load leave records from server
     * Validates network connection and house binding before making request
     */
    public void loadLeaveRecords() {
        // Check network availability
        if (!isNetworkConnected()) {
            // a later page that is not sent is requested again on the next load
            if (getLeaveRequest().getPage() > 0) {
                getLeaveRequest().setPage(getLeaveRequest().getPage() - 1);
            }
            return;
        }

        RecordRequest request = getLeaveRequest();

        // Attach house information to request
        if (!attachHouseInfo(request)) {
            getErrorMessage().setValue("");
            getWarningMessage().setValue("未绑定养老院");
            return;
        }

        // Load records using repository
        Observable<NursingResponse.LeaveRecordResponse> observable = recordRepository.fetchLeaveRecords(request);
        leaveRecordCache.loadRecords(request, observable, new Observer() {

            @Override
            public void onSubscribe(Disposable disposable) {
                if (!refreshing) {
                    getLoadingMessage().setValue("正在加载请假记录");
                }
            }

            @Override
            public void onNext(Object result) {
                List<LeaveRecord> leaveRecords = (List<LeaveRecord>) result;
                if (!leaveRecords.isEmpty()) {
                    getLeaveRecords().setValue(leaveRecords);
                } else {
                    getEmptyMessage().setValue("");
                }
            }

            @Override
            public void onError(Throwable e) {
                // a failed later page is requested again on the next load
                if (request.getPage() > 0) {
                    request.setPage(request.getPage() - 1);
                }
                getWarningMessage().setValue("加载请假记录失败");
            }

            @Override
            public void onComplete() {
                getErrorMessage().setValue("");
            }
        });
    }

    /**
     * Load more records (infinite scroll)
     * Increments page number based on current tab and triggers load
     */
    public void loadMoreRecords() {
        // Set before branching so the load it triggers skips the loading message.
        refreshing = true;
        
        if (tabType == 0) {
            loadNextDailyPage();
        } else {
            loadNextLeavePage();
        }
    }

    /**
     * Load next page of daily records
     */
    public void loadNextDailyPage() {
        RecordRequest request = getDailyRequest();

        // Attach house information
        if (!attachHouseInfo(request)) {
            getErrorMessage().setValue("");
            getWarningMessage().setValue("未绑定养老院");
            return;
        }
        
        // Increment page number
        request.setPage(request.getPage() + 1);

        // Load next page
        loadDailyRecords();
    }

    /**
     * Load next page of leave records
     */
    public void loadNextLeavePage() {
        RecordRequest request = getLeaveRequest();

        // Attach house information
        if (!attachHouseInfo(request)) {
            getErrorMessage().setValue("");
            getWarningMessage().setValue("未绑定养老院");
            return;
        }

        // Increment page number
        request.setPage(request.getPage() + 1);

        // Load next page
        loadLeaveRecords();
    }

    /**
     * Refresh records (pull-to-refresh)
     * Resets page number to 0 and reloads data based on current tab
     */
    public void refreshRecords() {
        refreshing = true;
        
        if (tabType == 0) {
            refreshDailyRecords();
        } else {
            refreshLeaveRecords();
        }
    }

    /**
     * Refresh daily records
     */
    public void refreshDailyRecords() {
        RecordRequest request = getDailyRequest();

        // Attach house information
        if (!attachHouseInfo(request)) {
            getErrorMessage().setValue("");
            getWarningMessage().setValue("未绑定养老院");
            return;
        }
        
        // Reset to first page
        request.setPage(0);

        // Reload first page
        loadDailyRecords();
    }

    /**
     * Refresh leave records
     */
    public void refreshLeaveRecords() {
        RecordRequest request = getLeaveRequest();

        // Attach house information
        if (!attachHouseInfo(request)) {
            getErrorMessage().setValue("");
            getWarningMessage().setValue("未绑定养老院");
            return;
        }

        // Reset to first page
        request.setPage(0);

        // Reload first page
        loadLeaveRecords();
    }

    /**
     * Attach house information to request
     * Retrieves current house from manager and adds house/user IDs to request
     * Also sets page size to 6 (different from default in get methods)
     * 
     * @param request The request to attach house info to
     * @return true if house info was successfully attached, false otherwise
     */
    public final boolean attachHouseInfo(RecordRequest request) {
        // Get current selected house from manager
        String houseKey = GlobalConfig.userData.userId;
        // The house is looked up before the request null check. A missing house and a null request
        // both return false with nothing changed.
        UserNursingHouse nursingHouse = NursingHouseManager.getInstance().getHouse(houseKey);
        if (nursingHouse == null)
            return false;

        if (request == null)
            return false;
            
        // Add house and user IDs to request
        request.setBeadhouseId(nursingHouse.getBeadhouseId() + "");
        request.setUserBaseId(nursingHouse.getUserBaseId() + "");
        request.setSize(6); // Set page size to 6 (different from default 7)
        
        return true;
    }
}
