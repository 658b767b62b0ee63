/*
 * Stand-in for the embedded attribution tracker's payload being filled (the job context hands it on as its executor): only the members the tracker's code calls.
 */
package payloads;

import java.util.List;

import db.ConsentInfo;
import executor.JobExecutor;

/**
 * Records only three inputs: the event UUID on its envelope, the consent info, and the list of
 * disabled event types. Every other setter ignores its argument, and getSystemTrackingFlag always
 * returns null. The envelope and data objects are created once per payload, and their accessors
 * return those same instances.
 */
public class Payload implements JobExecutor {
    public final Envelope envelope = new Envelope();
    public final Data data = new Data();
    public ConsentInfo consentInfo;
    public List disabledEventTypes;

    public static class Envelope {
        public String eventUuid;

        public void clear() {
        }

        public void setEventUuid(String uuid) {
            eventUuid = uuid;
        }

        public void setSessionStartTime(long millis) {
        }

        public void setAppIdOverride(String appId) {
        }

        public void setInstallTime(long millis) {
        }

        public void setSessionCount(int count) {
        }

        public void setPushToken(String token) {
        }

        public void setInstallCount(int count) {
        }

        public void setInstallState(Object state) {
        }

        public void setUpdateTime(long millis) {
        }

        public void setInstanceId(String instanceId) {
        }
    }

    public static class Data {
        public void setMetaIds(Object ids) {
        }

        public void setTwitterIds(Object ids) {
        }

        public void setTiktokIds(Object ids) {
        }

        public void setPrimaryIds(Object ids) {
        }

        public void setInstallReferrer(Object referrer) {
        }

        public void setTrackingFlag(Object flag) {
        }

        public Object getSystemTrackingFlag() {
            return null;
        }
    }

    public Envelope envelope() {
        return envelope;
    }

    public Data data() {
        return data;
    }

    public void setDeniedDatapoints(List names) {
    }

    public void setAllowedCustomIds(List names) {
    }

    public void setDisabledEventTypes(List types) {
        disabledEventTypes = types;
    }

    public void setDeniedEventNames(List names) {
    }

    public void setDeniedIdentityLinks(List names, Object mode) {
    }

    public void setAllowedIdentifiers(List names) {
    }

    public void setDatapointData(Object data) {
    }

    public void setDatapointSize(int size) {
    }

    public void setOptedIn(boolean optedIn) {
    }

    public void setConsentInfo(ConsentInfo info) {
        consentInfo = info;
    }

    public void setInitState(Object state) {
    }
}
