/*
 * Runs as a bound Android service that finds, connects to and talks with Bluetooth LE devices,
 * tracking each link as a BleConnection in the shared BleRegistry.connections map keyed by device
 * address. Scans (LE scanner, legacy LE scan or classic discovery) filter devices by name,
 * rebroadcast matches and store their RSSI in AppState.idCounts. connect2 picks a per-connection
 * state from the device name, opens GATT and starts a timeout. The gatt callback then discovers
 * services, picks write and notify characteristics for that state and enables indications, and it
 * later routes incoming values by the same state to EcgParser, dataQueue or a broadcast. A Handler
 * drains commandQueue one single-byte frame at a time and also drives connection timeouts and time
 * syncs, while every outgoing intent is limited to this app's package.
 */
package com.meldafen.ecglib.services;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.meldafen.ecglib.session.AppState;
import com.meldafen.ecglib.utils.EcgParser;
import com.meldafen.ecglib.utils.LogWriter;
import com.meldafen.ecglib.utils.PrefsHelper;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

@TargetApi(value = 21)
public class BluetoothLeService
        extends Service {
   public static final String TAG = BluetoothLeService.class.getSimpleName();
   /**
    * Not final, unlike its siblings; onDescriptorWrite compares the characteristic of a finished
    * descriptor write against it to know the enable chain has ended.
    */
   public static UUID notifyCharacteristicUuid = UUID.fromString("0000FFB2-0000-1000-8000-00805f9b34fb");
   /**
    * onDescriptorWrite treats a completed descriptor write on this characteristic as the first
    * step of the enable chain.
    */
   public static final UUID readCharacteristicUuid = UUID.fromString("0000FFB1-0000-1000-8000-00805f9b34fb");
   public static final UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
   /**
    * Same UUID as clientConfigUuid; this is the one both enable methods look up on a
    * characteristic before writing an enable value into it.
    */
   public static final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
   public static final UUID serialUuid = UUID.fromString(BleUuids.SERIAL_UUID);
   public static final byte[] packetHeader = new byte[]{-86, 85};
   public static final UUID serviceUuid = UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb");
   public BluetoothManager bluetoothManager;
   public BluetoothAdapter bluetoothAdapter;
   public String deviceAddress;
   /**
    * Only resetConnection and writeCharacteristicValue read this field; connections opened by
    * connect2 keep their gatt in BleConnection instead.
    */
   public BluetoothGatt bluetoothGatt;
   /**
    * Service-wide state, separate from each BleConnection's own state; this code sets it to 0 on
    * reset or drop, 2 once discovery is requested and 3 when data arrives, and handler case 102
    * stops draining at 0 while case 101 skips its reconnect at 3.
    */
   public int connectionState = 0;
   public Calendar calendar;
   public long lastTime;
   public boolean connecting = false;
   public boolean gattReady = false;
   public boolean useClassicDiscovery = false;
   /**
    * Set as soon as discoverServices is accepted, before onServicesDiscovered runs; cleared by
    * resetConnection.
    */
   public boolean servicesDiscovered = false;
   /**
    * Frames are taken from the head, one per handler message 102; a failed write outside a time
    * sync goes back to the tail, so order can change after a failure.
    */
   public Queue<CommandFrame> commandQueue = new LinkedList<>();
   /**
    * Set when a frame of type -1 is written, so the success log of a later frame can report
    * elapsed milliseconds.
    */
   public long lastWriteTime;
   /**
    * Shared by every connection opened in connect2; each callback looks up its BleConnection by
    * device address, and that connection's state decides which branch runs.
    */
   public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

      // Routes each notified value by the connection's state: parsed as ECG in stateConnecting,
      // queued raw in stateConnected, broadcast in stateReady; with no registered connection the
      // value is dropped.
      public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
         BleConnection connection = BleRegistry.connections.get(gatt.getDevice().getAddress());
         if (connection != null && connection.getState() == BleConnection.stateConnecting) {
            // Broadcasts the read action only on the first value while the service state is not
            // yet 3, since the next line sets it to 3.
            if (BluetoothLeService.getServiceState(BluetoothLeService.this) != 3) {
               BluetoothLeService.this.broadcastAction("com.zrq.ecg.ACTION_GATT_READED", gatt.getDevice());
            }
            BluetoothLeService.setConnectionState(BluetoothLeService.this, 3);
            byte[] tmpData;
            tmpData = characteristic.getValue();
            // The whole array is passed, with its own length as the byte count.
            EcgParser.putEcgData(tmpData, tmpData.length);
         }else if (connection != null && connection.getState() == BleConnection.stateConnected) {
            // The queue has no capacity bound here, so values accumulate until something takes
            // them out.
            BluetoothLeService.getDataQueue(BluetoothLeService.this).add(characteristic.getValue());
         }else if (connection != null && connection.getState() == BleConnection.stateReady){
            Intent intent = new Intent("com.meldafen.bluetooth.le.ACTION_DATA_AVAILABLE");
            intent.putExtra("com.meldafen.DEVICE", gatt.getDevice());
            intent.putExtra("com.meldafen.bluetooth.le.EXTRA_DATA", characteristic.getValue());
            BluetoothLeService.this.sendAppBroadcast(intent);
         }
      }

      public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
         super.onCharacteristicRead(gatt, characteristic, status);
      }

      // Write results only feed logging: for a successful write on a stateConnected link, byte 4
      // of the sent value tells which of two requests was acknowledged.
      public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
         BleConnection connection = BleRegistry.connections.get(gatt.getDevice().getAddress());
         if (status == 0 && connection.getState() == BleConnection.stateConnected) {
            byte[] data = characteristic.getValue();
            if (data != null && data.length > 4) {
               if ((data[4] & 0xff) == 132) {
                  Log.i(BluetoothLeService.getTag(), "enable param of request-> send success");
               } else if ((data[4] & 0xff) == 133) {
                  Log.d(BluetoothLeService.getTag(), "enable [ wave ] of request-> send success");
               }
            }
         }
      }

      // On connect, re-arms the connection's timeout and asks for service discovery; on
      // disconnect, stops receiving and cancels the timeout. Both paths broadcast the outcome with
      // the device attached.
      public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
         if (newState == BluetoothProfile.STATE_CONNECTED) {
            BleConnection connection = BleRegistry.connections.get(gatt.getDevice().getAddress());
            if(connection != null){
               // The timeout is re-armed here and cancelled again in onServicesDiscovered, so it
               // spans the discovery step.
               connection.cancelTimeout();
               connection.startTimeout();
            }
            boolean rst = gatt.discoverServices();
            if (rst) {
               BluetoothLeService.this.servicesDiscovered = true;
               // Only stateConnecting links move the service state to 2, reset the parser and
               // broadcast CONNECTED; the device type comes from AppState.defaultDeviceType as set
               // by connect2 from the name, and types other than 1, 3 and 5 leave the parser as it
               // was.
               if (connection.getState() == BleConnection.stateConnecting) {
                  BluetoothLeService.setConnectionState(BluetoothLeService.this, 2);
                  int deviceType = AppState.defaultDeviceType;
                  if (deviceType == 1) {
                     EcgParser.initParser(1);
                  } else if (deviceType == 3) {
                     EcgParser.initParser(3);
                  } else if (deviceType == 5) {
                     EcgParser.initParser(5);
                  }
                  BluetoothLeService.this.broadcastAction("com.zrq.ecg.ACTION_GATT_CONNECTED", gatt.getDevice());
               }
            } else {
               // A refused discovery request closes the GATT and removes the registry entry before
               // reporting disconnection.
               BluetoothLeService.this.closeDevice(gatt.getDevice());
               connection.getState();
               BluetoothLeService.this.broadcastAction("com.zrq.ecg.ACTION_GATT_DISCONNECTED", gatt.getDevice());
            }
         } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            BleConnection connection = BleRegistry.connections.get(gatt.getDevice().getAddress());
            if(connection != null){
               connection.setReceiving(false);
               connection.cancelTimeout();
            }
            // Only a stateConnecting link resets the service-wide state and drops pending
            // commands; links in other states leave both as they are.
            if (connection != null && connection.getState() == BleConnection.stateConnecting) {
               BluetoothLeService.setConnectionState(BluetoothLeService.this, 0);
               BluetoothLeService.getCommandQueue(BluetoothLeService.this).clear();
            }
            BluetoothLeService.this.broadcastAction("com.zrq.ecg.ACTION_GATT_DISCONNECTED", gatt.getDevice());
         }
         super.onConnectionStateChange(gatt, status, newState);
      }

      // Completes a two-step enable chain for stateConnected links: the finished indication write
      // on readCharacteristicUuid triggers the notification write on the connection's write
      // characteristic, and that second completion broadcasts success. Starting the second
      // descriptor write only from this callback keeps one GATT descriptor write in flight at a
      // time, as Android's BluetoothGatt requires.
      public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor2, int status) {
         BleConnection connection = BleRegistry.connections.get(gatt.getDevice().getAddress());
         if (connection.getState() == BleConnection.stateConnected) {
            UUID uuid1 = readCharacteristicUuid;
            UUID uuid2 = descriptor2.getCharacteristic().getUuid();
            if (uuid1.equals(uuid2)) {
               Log.d(BluetoothLeService.getTag(), "CHARACTER_READ-> Notification Enabled");
               // For stateConnected links onServicesDiscovered stores the ffb2 characteristic as
               // the write characteristic, which is why notifyCharacteristicUuid matches on the
               // second step.
               BluetoothGattCharacteristic notifyCharacteristic = connection.getWriteCharacteristic();
               BluetoothLeService.this.enableNotification(connection.getGatt(), notifyCharacteristic, true);
            } else if (notifyCharacteristicUuid.equals(descriptor2.getCharacteristic().getUuid())) {
               Log.d(BluetoothLeService.getTag(), "CHARACTER_WRITE-> Notification Enabled");
               BluetoothLeService.this.broadcastAction("com.example.bluetooth.le.notification.success", gatt.getDevice());
            }
         }
      }

      // Picks a write and a notify characteristic whose UUID strings start with prefixes chosen by
      // the connection's state, then stores both and starts enabling indications. Matching works
      // on lowercase text because UUID.toString produces lowercase hex. Nothing is stored or
      // broadcast unless both were found.
      public void onServicesDiscovered(BluetoothGatt gatt, int status) {
         BluetoothGattCharacteristic notifyCharacteristic = null;
         BluetoothGattCharacteristic writeCharacteristic = null;
         Log.i("", "onServicesDiscovered...");
         BleConnection connection = BleRegistry.connections.get(gatt.getDevice().getAddress());
         if(connection != null){
            connection.getState();
         }
         if (connection != null) {
            connection.cancelTimeout();
         }
         if (status == 0) {
            List<BluetoothGattService> services = null;
            if (status == 0) {
               services = gatt.getServices();
               if (!services.isEmpty()) {
                  // Pick the write and notify characteristics matching the device type
                  for (BluetoothGattService service : services) {
                     String sUuid = service.getUuid().toString();
                     // stateConnecting: fff1 is the write and fff4 the notify characteristic; if
                     // several fff0 services exist, the last match wins.
                     if (connection.getState() == BleConnection.stateConnecting && sUuid.startsWith("0000fff0")) {
                        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                        if (characteristics.isEmpty()) continue;
                        for (BluetoothGattCharacteristic characteristic : characteristics) {
                           String uuid = characteristic.getUuid().toString();
                           if (uuid.startsWith("0000fff1")) {
                              writeCharacteristic = characteristic;
                              continue;
                           }
                           if (!uuid.startsWith("0000fff4")) continue;
                           notifyCharacteristic = characteristic;
                        }
                        continue;
                     }
                     // stateConnected: ffb2 is written and ffb1 notifies, matching the pair the
                     // descriptor chain in onDescriptorWrite expects.
                     if (connection.getState() == BleConnection.stateConnected && sUuid.startsWith("0000ffb0")) {
                        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                        if (characteristics.isEmpty()) continue;
                        for (BluetoothGattCharacteristic characteristic : characteristics) {
                           String uuid = characteristic.getUuid().toString();
                           if (uuid.startsWith("0000ffb2")) {
                              writeCharacteristic = characteristic;
                              continue;
                           }
                           if (!uuid.startsWith("0000ffb1")) continue;
                           notifyCharacteristic = characteristic;
                        }
                        continue;
                     }
                     // stateReady accepts three service prefixes; ffe9 and ffe4 are taken whenever
                     // seen, while fff2 and fff1 only fill a slot that is still empty, so the ffe
                     // pair wins whichever order the characteristics come in.
                     if (connection.getState() != BleConnection.stateReady || !sUuid.startsWith("0000ffe5") && !sUuid.startsWith("0000ffe0") && !sUuid.startsWith("0000fff0")) continue;
                     List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                     if (characteristics.isEmpty()) continue;
                     for (BluetoothGattCharacteristic characteristic : characteristics) {
                        String uuid = characteristic.getUuid().toString();
                        if (uuid.startsWith("0000ffe9")) {
                           writeCharacteristic = characteristic;
                           continue;
                        }
                        if (uuid.startsWith("0000ffe4")) {
                           notifyCharacteristic = characteristic;
                           continue;
                        }
                        if (uuid.startsWith("0000fff2") && writeCharacteristic == null) {
                           writeCharacteristic = characteristic;
                           continue;
                        }
                        if (!uuid.startsWith("0000fff1") || notifyCharacteristic != null) continue;
                        notifyCharacteristic = characteristic;
                     }
                  }
               }
            }
            if (notifyCharacteristic != null && writeCharacteristic != null) {
               connection.setNotifyCharacteristic(notifyCharacteristic);
               connection.setWriteCharacteristic(writeCharacteristic);
               // Only a started descriptor write counts as success; otherwise the
               // SERVICES_DISCOVERED broadcast is skipped, though the characteristics stay stored
               // on the connection.
               boolean success = BluetoothLeService.this.enableCharacteristicIndication(connection);
               if (success) {
                  BluetoothLeService.this.broadcastActionWithState("com.meldafen.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED", gatt.getDevice(), BluetoothGatt.GATT_SUCCESS);
               }
            }
         } else if(connection != null){
            // Failed discovery stops receiving; the link stays registered and its GATT stays open.
            connection.cancelTimeout();
            connection.setReceiving(false);
         }
      }
   };
   public final IBinder binder = new BluetoothLeBinder();
   /**
    * Handles classic discovery results, used when useClassicDiscovery is set; of the four actions
    * in createIntentFilter, only ACTION_FOUND is acted on.
    */
   public final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
      public void onReceive(Context context, Intent intent) {
         if (intent.getAction().equals("android.bluetooth.device.action.FOUND")) {
            BluetoothDevice dev = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            intent.getExtras();
            // RSSI defaults to 0 when the extra is missing, and that 0 is stored like a real
            // reading.
            short rssi = intent.getShortExtra("android.bluetooth.device.extra.RSSI", (short)0);
            // Unnamed devices and names lacking both markers are dropped; unlike the LE callbacks,
            // the fixed list of exact names is not accepted here.
            if (dev.getName() == null || "".equals(dev.getName())) {
               return;
            }
            if (!(dev.getName().contains("EL-") || dev.getName().contains("DL-"))) {
               return;
            }
            Intent broadcastIntent = new Intent("com.bleapi.BLEAPI_GATT_FOUNDDEVICE");
            broadcastIntent.putExtra("device", dev);
            broadcastIntent.putExtra("macaddress", dev.getAddress());
            // Keyed by address, so a repeated sighting replaces the earlier RSSI.
            AppState.idCounts.put(dev.getAddress(), (int)rssi);
            BluetoothLeService.this.sendAppBroadcast(broadcastIntent);
         }
      }
   };
   public int syncCount = 0;
   /**
    * True from sendTimeSync until the queue drains or a write fails; while set, a failed write
    * discards the rest of the sync instead of retrying.
    */
   public boolean timeSyncPending = false;
   /**
    * Sum of the six time fields from sendTimeSync; only its low byte is sent.
    */
   public int checksum = 0;
   // 101: connection timeout, 102: write the next queued command, 103: start a time sync
   public final Handler timeoutHandler = new Handler(){

      // Built with the no-argument Handler constructor, so messages run on the looper of the
      // thread that created the service.
      public void handleMessage(Message msg) {
         int what;
         switch(what = msg.what) {
            default: {
               break;
            }
            case 102: {
               // Stops the drain on an empty queue or service state 0 and clears timeSyncPending;
               // any remaining frames stay queued until another 102 message arrives.
               if (BluetoothLeService.getCommandQueue(BluetoothLeService.this).isEmpty() || BluetoothLeService.getServiceState(BluetoothLeService.this) == 0) {
                  BluetoothLeService.this.timeSyncPending = false;
                  return;
               }
               CommandFrame frame = (CommandFrame) BluetoothLeService.getCommandQueue(BluetoothLeService.this).poll();
               if (frame == null) break;
               if (frame.getType() == -1) {
                  BluetoothLeService.this.lastWriteTime = System.currentTimeMillis();
               }
               // Each frame is written as one byte, its type.
               boolean flag = BluetoothLeService.this.writeCharacteristicValue(null, new byte[]{frame.getType()});
               if (!flag) {
                  // During a time sync one failure clears every remaining frame; outside a sync
                  // the failed frame is re-queued at the tail and retried on a later tick.
                  if (BluetoothLeService.this.timeSyncPending) {
                     StringBuilder sb = new StringBuilder();
                     String info = frame.getType() == -1 ? "update ble time error send oxff false" : sb.append("update ble time error the command==").append(frame.getType()).toString();
                     LogWriter.logLine(info);
                     BluetoothLeService.getCommandQueue(BluetoothLeService.this).clear();
                     BluetoothLeService.this.timeSyncPending = false;
                  } else {
                     BluetoothLeService.getCommandQueue(BluetoothLeService.this).add(frame);
                     StringBuilder sb = new StringBuilder();
                     String info = sb.append("write error, the command==").append(frame.getType()).toString();
                     LogWriter.logLine(info);
                  }
               } else {
                  StringBuilder sb = new StringBuilder();
                  // frame.isValid() chooses between the elapsed-time message and the plain command
                  // message.
                  String info = frame.isValid() ? sb.append("update ble time success the times use ").append(System.currentTimeMillis() - BluetoothLeService.this.lastWriteTime).toString() : sb.append("write  commd success comm=").append(frame.getType()).toString();
                  LogWriter.logLine(info);
               }
               if (BluetoothLeService.getCommandQueue(BluetoothLeService.this).isEmpty()) break;
               // Writes are spaced 300 ms apart; the chain ends once the queue is empty, so new
               // commands need a fresh 102 message, as sendTimeSync sends.
               BluetoothLeService.this.timeoutHandler.sendEmptyMessageDelayed(102, 300);
               break;
            }
            case 101: {
               StringBuilder sb;
               // The timeout tears everything down and reconnects unless service state has reached
               // 3, the value onCharacteristicChanged sets when data arrives.
               if (BluetoothLeService.getServiceState(BluetoothLeService.this) == 3) break;
               sb = new StringBuilder().append("conn to ble timeout  mConnectionState=");
               String info = sb.append(BluetoothLeService.getServiceState(BluetoothLeService.this)).toString();
               LogWriter.logLine(info);
               BluetoothLeService.this.resetConnection();
               // Reconnects with AppState.lastDeviceName, which connect2 passes to
               // getRemoteDevice.
               BluetoothLeService.this.connect2(AppState.lastDeviceName);
               break;
            }
            case 103: {
               BluetoothLeService.this.sendTimeSync();
               break;
            }
         }
      }
   };
   /**
    * Created lazily by createScanCallback on the first API 23+ scan and reused when that scan is
    * stopped.
    */
   public ScanCallback scanCallback = null;
   public Handler scanHandler = new Handler();
   public boolean scanning = false;
   /**
    * Legacy scan callback, used below API 23.
    */
   public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {

      // Accepts names containing either marker or one of a fixed set of names; equalsIgnoreCase on
      // a null name is false, so unnamed devices fall through to return.
      public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
         Intent broadcastIntent;
         if (device.getName() != null && !"".equals(device.getName()) && (device.getName().contains("EL-") || device.getName().contains("DL-"))) {
            broadcastIntent = new Intent("com.bleapi.BLEAPI_GATT_FOUNDDEVICE");
         } else if ("PC-60NW-1".equalsIgnoreCase(device.getName()) || "POD".equalsIgnoreCase(device.getName()) || "PC-68B".equalsIgnoreCase(device.getName()) || "WBP-02".equalsIgnoreCase(device.getName()) || device.getName() != null && device.getName().contains("WBP-02")) {
            broadcastIntent = new Intent("com.bleapi.BLEAPI_GATT_FOUNDDEVICE");
         } else {
            return;
         }
         broadcastIntent.putExtra("device", device);
         broadcastIntent.putExtra("macaddress", device.getAddress());
         AppState.idCounts.put(device.getAddress(), rssi);
         BluetoothLeService.this.sendAppBroadcast(broadcastIntent);
      }
   };
   public LinkedBlockingQueue<byte[]> dataQueue = new LinkedBlockingQueue<>();

   /**
    * These static accessors expose instance fields to the inner callbacks; setConnectionState
    * returns the value it stored.
    */
   public static int setConnectionState(BluetoothLeService service, int state) {
      service.connectionState = state;
      return state;
   }

   public static Queue getCommandQueue(BluetoothLeService service) {
      return service.commandQueue;
   }

   public static int getServiceState(BluetoothLeService service) {
      return service.connectionState;
   }

   public static LinkedBlockingQueue getDataQueue(BluetoothLeService service) {
      return service.dataQueue;
   }

   public static String getTag() {
      return TAG;
   }

   /**
    * Four adapter and device actions for bluetoothReceiver, registered in initialize.
    */
   public static IntentFilter createIntentFilter() {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("android.bluetooth.device.action.FOUND");
      intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
      intentFilter.addAction("android.bluetooth.adapter.action.SCAN_MODE_CHANGED");
      intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
      return intentFilter;
   }

   public long getLastTime(){
      return lastTime;
   }

   /**
    * Cancels the link's timeout, disconnects and closes its GATT and removes its registry entry;
    * an uninitialised adapter, a null device or an unknown address makes it a no-op.
    */
   public void closeDevice(BluetoothDevice device) {
      if (this.bluetoothAdapter == null || device == null) {
         Log.w(TAG, "BluetoothAdapter not initialized");
         return;
      }
      BleConnection mBluetoothGatt = BleRegistry.connections.get(device.getAddress());
      if (mBluetoothGatt == null) {
         return;
      }
      mBluetoothGatt.cancelTimeout();
      mBluetoothGatt.getGatt().disconnect();
      mBluetoothGatt.getGatt().close();
      BleRegistry.connections.remove(device.getAddress());
   }

   /**
    * Enables local delivery and then writes the enable-notification value to the characteristic's
    * configuration descriptor; completion arrives in onDescriptorWrite.
    */
   public void enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enable) {
      gatt.setCharacteristicNotification(characteristic, enable);
      BluetoothGattDescriptor descriptor = characteristic.getDescriptor(descriptorUuid);
      descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
      gatt.writeDescriptor(descriptor);
   }

   public int getConnectionState() {
      return this.connectionState;
   }

   /**
    * Sends msg as an action, with the device attached as a parcelable extra when given.
    */
   public void broadcastAction(String msg, BluetoothDevice device) {
      Intent localIntent = new Intent(msg);
      if (device != null) {
         localIntent.putExtra("com.meldafen.DEVICE", device);
      }
      BluetoothLeService.this.sendAppBroadcast(localIntent);
   }

   /**
    * Same as broadcastAction plus an int status extra; onServicesDiscovered passes GATT_SUCCESS.
    */
   public void broadcastActionWithState(String msg, BluetoothDevice device, int state) {
      Intent localIntent = new Intent(msg);
      if (device != null) {
         localIntent.putExtra("com.meldafen.DEVICE", device);
      }
      localIntent.putExtra("com.meldafen.state", state);
      BluetoothLeService.this.sendAppBroadcast(localIntent);
   }

   /**
    * setPackage makes the broadcast explicit to this app's own package, so only its receivers get
    * it.
    */
   private void sendAppBroadcast(Intent intent) {
      intent.setPackage(this.getPackageName());
      this.sendBroadcast(intent);
   }

   /**
    * Starts or stops one of three scan methods: classic discovery when useClassicDiscovery is set,
    * else the LE scanner on API 23 and up, else the legacy LE scan. The stop branch chooses by the
    * same two tests.
    */
   public void scanLeDevice(boolean enable) {
      if (this.bluetoothAdapter == null) {
         return;
      }
      if (enable) {
         this.scanning = true;
         if (this.useClassicDiscovery) {
            this.bluetoothAdapter.startDiscovery();
         } else {
            if (Build.VERSION.SDK_INT >= 23) {
               if (this.scanCallback == null) {
                  this.createScanCallback();
               }
               this.bluetoothAdapter.getBluetoothLeScanner().startScan(this.scanCallback);
            } else {
               this.bluetoothAdapter.startLeScan(this.leScanCallback);
            }
         }
         // Stop scanning automatically after 30 seconds
         this.scanHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
               // Every enable posts its own stop, so enabling again within 30 s still stops at the
               // first post's deadline.
               BluetoothLeService.this.scanLeDevice(false);
            }
         }, 30000);
      } else {
         this.scanning = false;
         if (this.useClassicDiscovery) {
            this.bluetoothAdapter.cancelDiscovery();
         } else if (Build.VERSION.SDK_INT >= 23) {
            this.bluetoothAdapter.getBluetoothLeScanner().stopScan(this.scanCallback);
         } else {
            this.bluetoothAdapter.stopLeScan(this.leScanCallback);
         }
      }
   }

   /**
    * Sets the value on the given characteristic and queues it on the bluetoothGatt field; true
    * only means Android accepted the write request, not that it completed.
    */
   public boolean writeCharacteristicValue(BluetoothGattCharacteristic netxCmd, byte[] commd) {
      if (this.bluetoothGatt == null || netxCmd == null) {
         return false;
      }
      netxCmd.setValue(commd);
      boolean rst = this.bluetoothGatt.writeCharacteristic(netxCmd);
      return rst;
   }

   /**
    * Each step runs only if the previous one succeeded: a write characteristic must be set, local
    * notification must enable on the notify characteristic, its configuration descriptor must
    * accept the indication value, and the descriptor write must be queued. If the descriptor is
    * absent, the method still returns the true from the notification step.
    */
   public boolean enableCharacteristicIndication(BleConnection connection) {
      boolean success = false;
      if (connection.getWriteCharacteristic() != null) {
         success = connection.getGatt().setCharacteristicNotification(connection.getNotifyCharacteristic(), true);
         if (success) {
            BluetoothGattDescriptor clientConfig = connection.getNotifyCharacteristic().getDescriptor(descriptorUuid);
            if (clientConfig != null) {
               success = clientConfig.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
               if (success) {
                  success = connection.getGatt().writeDescriptor(clientConfig);
               }
            }
         }
      }
      return success;
   }

   /**
    * Reuses a registered GATT for the same address by calling connect() on it; otherwise opens a
    * new one with a state chosen from the device name and registers it. Returns false only when
    * the adapter, the device lookup or the reuse attempt fails.
    */
   public boolean connect2(String address) {
      BluetoothDevice bleDevice = this.bluetoothAdapter == null ? null : this.bluetoothAdapter.getRemoteDevice(address);
      if (this.bluetoothAdapter == null || bleDevice == null) {
         Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
         return false;
      }
      BleConnection currentConnection = BleRegistry.connections.get(bleDevice.getAddress());
      if (currentConnection != null && bleDevice.getAddress().equals(currentConnection.getDevice().getAddress()) && currentConnection.getGatt() != null) {
         Log.d(TAG, "Trying to use an existing mBluetoothGatt for connection.");
         if (currentConnection.getGatt().connect()) {
            currentConnection.startTimeout();
            return true;
         }
         currentConnection.setReceiving(false);
         this.broadcastAction("example.blevendor.BLEAPI_GATT_DISCONNECTED", currentConnection.getDevice());
         return false;
      }
      BluetoothDevice device = this.bluetoothAdapter.getRemoteDevice(bleDevice.getAddress());
      if (device == null) {
         this.broadcastAction("example.blevendor.BLEAPI_GATT_DISCONNECTED", bleDevice);
         return false;
      }
      // Names that match no rule below keep this initial state of 1.
      int state = 1;
      String name = bleDevice.getName();
      // Names containing ECG set the global device type from a number in the name, checked in the
      // order 198, 194, 191, so a name holding both 198 and 191 gets type 5, and a name with none
      // keeps the previous type. Other names choose the connection state and save the address
      // under their own preference key.
      if (name == null || !name.contains("ECG")) {
         if ("PC-60NW-1".equalsIgnoreCase(name) || "POD".equalsIgnoreCase(name) || "PC-68B".equalsIgnoreCase(name)) {
            state = BleConnection.stateConnected;
            PrefsHelper.putString(this, "vendor_share.pref", "deviceMacPod", address);
         } else if (name != null && name.contains("WBP-02")) {
            state = BleConnection.stateReady;
            PrefsHelper.putString(this, "vendor_share.pref", "deviceMacWbp", address);
         }
      } else {
         if (name.contains("198")) {
            AppState.defaultDeviceType = 5;
         } else if (name.contains("194")) {
            AppState.defaultDeviceType = 3;
         } else if (name.contains("191")) {
            AppState.defaultDeviceType = 1;
         }
         PrefsHelper.putString(this, "vendor_share.pref", "deviceMac", address);
      }
      BleConnection newConnection = new BleConnection();
      newConnection.setDevice(bleDevice);
      newConnection.setState(state);
      // autoConnect false asks for a direct connection; results arrive in gattCallback, which
      // finds this entry by address.
      newConnection.setGatt(device.connectGatt(this, false, this.gattCallback));
      newConnection.startTimeout();
      BleRegistry.connections.put(bleDevice.getAddress(), newConnection);
      return true;
   }

   /**
    * Obtains the manager and adapter, reads the stored scan-type preference into
    * useClassicDiscovery and registers bluetoothReceiver; must run first, since scanning,
    * connecting and closing do nothing while bluetoothAdapter is null.
    */
   public boolean initialize() {
      if (this.bluetoothManager == null) {
         // "bluetooth" is the value of Context.BLUETOOTH_SERVICE.
         this.bluetoothManager = (BluetoothManager)this.getSystemService("bluetooth");
         if (this.bluetoothManager == null) {
            Log.e(TAG, "Unable to initialize BluetoothManager.");
            return false;
         }
      }
      this.bluetoothAdapter = this.bluetoothManager.getAdapter();
      if (this.bluetoothAdapter == null) {
         Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
         return false;
      }
      this.useClassicDiscovery = PrefsHelper.getBoolean(this, "vendor_share.pref", "search_ble_type", false);
      this.registerReceiver(this.bluetoothReceiver, BluetoothLeService.createIntentFilter());
      return true;
   }

   /**
    * Cancels timeouts, disconnects and closes each registered link, then empties the registry.
    */
   public void disconnectAll() {
      if (BleRegistry.connections != null && BleRegistry.connections.size() > 0){
         for (Map.Entry<String, BleConnection> entry : BleRegistry.connections.entrySet()) {
            String addr = entry.getKey();
            BleConnection connection = entry.getValue();
            if (connection == null) {
               return;
            }
            connection.cancelTimeout();
            connection.getGatt().disconnect();
            connection.getGatt().close();
         }
         BleRegistry.connections.clear();
      }
   }

   /**
    * Clears the registry, the service-wide state, the discovery flag and pending commands; only
    * the GATT in the bluetoothGatt field is disconnected and closed, and deviceAddress and
    * gattReady are reset only when that field was set.
    */
   public void resetConnection() {
      BleRegistry.connections.clear();
      this.connectionState = 0;
      this.servicesDiscovered = false;
      this.commandQueue.clear();
      if (this.bluetoothGatt == null) {
         return;
      }
      this.bluetoothGatt.disconnect();
      this.bluetoothGatt.close();
      this.bluetoothGatt = null;
      this.deviceAddress = null;
      this.gattReady = false;
   }

   // Queues the current time (plus 3 s) as single-byte frames followed by a checksum frame
   public void sendTimeSync() {
      this.calendar = Calendar.getInstance();
      long time = this.calendar.getTimeInMillis();
      this.calendar.setTimeInMillis(time + 3000L);
      this.checksum = 0;
      // Calendar field 1 is YEAR, sent as an offset from 2005; field 2 is the zero-based MONTH,
      // hence the +1; fields 5, 11, 12 and 13 are DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND.
      byte year = (byte)(this.calendar.get(1) - 2005);
      byte month = (byte)(this.calendar.get(2) + 1);
      byte day = (byte)this.calendar.get(5);
      byte hour = (byte)this.calendar.get(11);
      byte minute = (byte)this.calendar.get(12);
      byte second = (byte)this.calendar.get(13);
      // The sum is taken over the signed bytes as ints and truncated only when queued, so a sum of
      // 300 is sent as (byte)300, which is 44.
      this.checksum = year + month + day + hour + minute + second;
      // Order matters: a lead frame, the six fields, then the checksum, drained head first by
      // handler message 102.
      this.commandQueue.add(new CommandFrame(CommandFrame.cmdNone, true));
      this.commandQueue.add(new CommandFrame(year));
      this.commandQueue.add(new CommandFrame(month));
      this.commandQueue.add(new CommandFrame(day));
      this.commandQueue.add(new CommandFrame(hour));
      this.commandQueue.add(new CommandFrame(minute));
      this.commandQueue.add(new CommandFrame(second));
      this.commandQueue.add(new CommandFrame((byte)this.checksum, true));
      // Set after queueing so that a write failure in handler 102 clears the whole sequence rather
      // than retrying one byte.
      this.timeSyncPending = true;
      this.timeoutHandler.sendEmptyMessageDelayed(102, 300);
   }

   /**
    * Built once for API 23+ scans; both callbacks apply the same name filter as leScanCallback and
    * rebroadcast matches with their RSSI.
    */
   public void createScanCallback() {
      this.scanCallback = new ScanCallback() {

         public void onBatchScanResults(List<ScanResult> arg0) {
            super.onBatchScanResults(arg0);
            Iterator<ScanResult> iterator = arg0.iterator();
            while (iterator.hasNext()){
               ScanResult result = iterator.next();
               int sdk = Build.VERSION.SDK_INT;
               BluetoothDevice device = result.getDevice();
               Intent broadcastIntent;
               if (device == null || device.getName() == null || "".equals(device.getName()) || !(device.getName().contains("EL-") || device.getName().contains("DL-"))) {
                  // Both branches send the same action; this inner test keeps only the fixed set
                  // of names.
                  if (!"PC-60NW-1".equalsIgnoreCase(device.getName()) && !"POD".equalsIgnoreCase(device.getName()) && !"PC-68B".equalsIgnoreCase(device.getName()) && !"WBP-02".equalsIgnoreCase(device.getName()) && (device.getName() == null || !device.getName().contains("WBP-02"))) continue;
                  broadcastIntent = new Intent("com.bleapi.BLEAPI_GATT_FOUNDDEVICE");
               } else {
                  broadcastIntent = new Intent("com.bleapi.BLEAPI_GATT_FOUNDDEVICE");
               }
               broadcastIntent.putExtra("device", device);
               broadcastIntent.putExtra("macaddress", device.getAddress());
               AppState.idCounts.put(device.getAddress(), result.getRssi());
               BluetoothLeService.this.sendAppBroadcast(broadcastIntent);
            }
         }

         public void onScanFailed(int arg0) {
            super.onScanFailed(arg0);
            // Failures are only logged; the scanning flag stays set until scanLeDevice(false)
            // runs.
            Log.e("", "Ble scanFailed" + arg0);
         }

         public void onScanResult(int arg0, ScanResult arg1) {
            super.onScanResult(arg0, arg1);
            int sdk = Build.VERSION.SDK_INT;
            BluetoothDevice device = arg1.getDevice();
            Intent broadcastIntent;
            if (device != null && device.getName() != null && !"".equals(device.getName()) && (device.getName().contains("EL-") || device.getName().contains("DL-"))) {
               broadcastIntent = new Intent("com.bleapi.BLEAPI_GATT_FOUNDDEVICE");
            } else if ("PC-60NW-1".equalsIgnoreCase(device.getName()) || "POD".equalsIgnoreCase(device.getName()) || "PC-68B".equalsIgnoreCase(device.getName()) || "WBP-02".equalsIgnoreCase(device.getName()) || device.getName() != null && device.getName().contains("WBP-02")) {
               broadcastIntent = new Intent("com.bleapi.BLEAPI_GATT_FOUNDDEVICE");
            } else {
               return;
            }
            broadcastIntent.putExtra("device", device);
            broadcastIntent.putExtra("macaddress", device.getAddress());
            AppState.idCounts.put(device.getAddress(), arg1.getRssi());
            BluetoothLeService.this.sendAppBroadcast(broadcastIntent);
         }
      };
   }

   public boolean isScanning() {
      return this.scanning;
   }

   /**
    * Bound clients get a BluetoothLeBinder and call getService on it to reach this instance
    * directly in the same process.
    */
   public IBinder onBind(Intent intent) {
      return this.binder;
   }

   /**
    * Unbinding drops every link through resetConnection before the default handling.
    */
   public boolean onUnbind(Intent intent) {
      this.resetConnection();
      return super.onUnbind(intent);
   }

   public class BluetoothLeBinder extends Binder {
      public BluetoothLeService getService() {
         return BluetoothLeService.this;
      }
   }

}
