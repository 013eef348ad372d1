package cn.evmerix.eide;

import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.evmerix.data.rx.account.User;
import cn.evmerix.data.rx.device.DeviceRepository;
import cn.evmerix.data.rx.device.ShareData;
import cn.evmerix.data.rx.zone.Zone;
import cn.evmerix.data.rx.zone.ZoneRepository;

import com.amap.api.location.AMapLocation;

import java.util.LinkedList;
import java.util.List;

/**
 * State the screens share while the app runs: the signed-in user, the home's root zone, the zone
 * on show with the zones entered on the way to it, the shares, the device's location and the window
 * insets.
 */
public class DataCenter {

    public static final MutableLiveData<WindowInsetsCompat> windowInsetsCompat = new MutableLiveData<>();

    public static final MutableLiveData<Zone> currentZone = new MutableLiveData<>();

    public static final MutableLiveData<User> currentUser = new MutableLiveData<>();

    /**
     * The shares the signed-in user made and the ones made to them (user/shares).
     */
    public static final MutableLiveData<List<ShareData>> shareData = new MutableLiveData<>();

    public static final MutableLiveData<AMapLocation> location = new MutableLiveData<>();

    /**
     * The zones the user has entered sub-zones from, innermost last.
     */
    public static final LinkedList<Zone> zoneStack = new LinkedList<>();

    /**
     * The root zone of the user's home.
     */
    public static Zone mainZone;

    public static Zone getMainZone() {
        return mainZone;
    }

    /**
     * A new root zone starts the way into sub-zones afresh.
     */
    public static void setMainZone(Zone zone) {
        mainZone = zone;
        zoneStack.clear();
    }

    public static LiveData<User> getCurrentUser() {
        return currentUser;
    }

    /**
     * Loads the zone on show again and publishes it; the root zone is kept in step.
     */
    public static void refreshCurrentZone() {
        Zone zone = currentZone.getValue();
        if (zone == null) {
            return;
        }
        ZoneRepository.Companion.loadUserZone(zone.getId()).subscribe(dto -> {
            if (mainZone != null && mainZone.getId().equals(dto.getZone().getId())) {
                mainZone = dto.getZone();
            }
            currentZone.setValue(dto.getZone());
        }, error -> {
        });
    }

    public static LiveData<List<ShareData>> getShareData() {
        return shareData;
    }

    /**
     * Loads the user's shares again and publishes them; a failed load keeps the last ones.
     */
    public static void refreshShareData() {
        DeviceRepository.Companion.getUserShare().subscribe(dto -> shareData.setValue(dto.getShares()), error -> {
        });
    }
}
