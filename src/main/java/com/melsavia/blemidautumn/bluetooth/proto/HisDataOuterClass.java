/*
 * Holds the static descriptor state for ten history-data message types and defines the
 * HisNotification message with its HisConfirmOrBuilder view. The static block first has r.h_2.s
 * build the file descriptor from the descriptor data and nine dependency descriptors, with a
 * callback that stores the result. It then looks up each message descriptor by position and pairs
 * it with a field-name array to form its accessor table. HisNotification reads its own descriptor
 * and table from these fields, so the static block must finish before any message is used.
 * HisNotification keeps an optional type and at most one of three nested messages, and caches its
 * hash, size and initialization result.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.e1;
import b.d.c.h1;
import b.d.c.k;
import b.d.c.k0;
import b.d.c.k1;
import b.d.c.l;
import b.d.c.m0;
import b.d.c.n;
import b.d.c.n0;
import b.d.c.p2;
import b.d.c.r;
import b.d.c.v1;
import b.d.c.w;
import b.d.c.y;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class HisDataOuterClass {
    /**
     * Read-only view of a confirm message: getters and presence checks for operation and ret, plus
     * field access by descriptor. HisNotification.getConfirmOrBuilder returns values through this
     * type.
     */
    public interface HisConfirmOrBuilder extends k1 {
        List<String> findInitializationErrors();

        @Override
        Map<r.g_2, Object> getAllFields();

        @Override
        e1 getDefaultInstanceForType();

        @Override
        h1 getDefaultInstanceForType_2();

        @Override
        r.b_2 getDescriptorForType();

        @Override
        Object getField(r.g_2 field);

        String getInitializationErrorString();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        HisOperation getOperation();

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        boolean getRet();

        @Override
        p2 getUnknownFields();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasOneof(r.k oneof);

        boolean hasOperation();

        boolean hasRet();

        @Override
        boolean isInitialized();
    }
    /**
     * Not final because the assigner callback sets it rather than the static block itself;
     * getDescriptor returns null until that callback has run.
     */
    private static r.h_2 descriptor;
    /**
     * Each table is built in the static block from the matching descriptor and a field-name array,
     * and the message's internalGetFieldAccessorTable returns it.
     */
    private static final k0.f_2 internal_static_HisBlock_fieldAccessorTable;
    private static final k0.f_2 internal_static_HisConfirm_fieldAccessorTable;
    private static final k0.f_2 internal_static_HisData_fieldAccessorTable;
    private static final k0.f_2 internal_static_HisITSync_fieldAccessorTable;
    private static final k0.f_2 internal_static_HisIndex_fieldAccessorTable;
    private static final k0.f_2 internal_static_HisIndexTable_fieldAccessorTable;
    private static final k0.f_2 internal_static_HisNotification_fieldAccessorTable;
    private static final k0.f_2 internal_static_HisStartSync_fieldAccessorTable;
    private static final k0.f_2 internal_static_HisStopSync_fieldAccessorTable;
    private static final k0.f_2 internal_static_HisSubscriber_fieldAccessorTable;
    /**
     * Filled by position from getDescriptor().m(), indexes 0 to 9, in the order HisBlock,
     * HisITSync, HisStartSync, HisStopSync, HisSubscriber, HisIndex, HisIndexTable, HisData,
     * HisConfirm, HisNotification; that order differs from the alphabetical order of these
     * declarations.
     */
    private static final r.b_2 internal_static_HisBlock_descriptor;
    private static final r.b_2 internal_static_HisConfirm_descriptor;
    private static final r.b_2 internal_static_HisData_descriptor;
    private static final r.b_2 internal_static_HisITSync_descriptor;
    private static final r.b_2 internal_static_HisIndex_descriptor;
    private static final r.b_2 internal_static_HisIndexTable_descriptor;
    private static final r.b_2 internal_static_HisNotification_descriptor;
    private static final r.b_2 internal_static_HisStartSync_descriptor;
    private static final r.b_2 internal_static_HisStopSync_descriptor;
    private static final r.b_2 internal_static_HisSubscriber_descriptor;

    // Builds the file descriptor, then the descriptor and field accessor table of each message.
    static {
        String[] descriptorData = {"",
                "",
                "",
                ""};
        // Stores the root descriptor so that the getDescriptor().m() lookups below see a non-null
        // value; it returns null.
        r.h_2.a_2 assigner = new r.h_2.a_2() {
            @Override
            public w assignDescriptors(r.h_2 root) {
                HisDataOuterClass.descriptor = root;
                return null;
            }
        };
        // The nine descriptors come from other classes, so each of those classes is initialized
        // before this file descriptor is built.
        r.h_2.s(descriptorData,
                new r.h_2[]{RealtimeData.getDescriptor(), HisHealthData.getDescriptor(), HisGnssData.getDescriptor(),
                HisEcgData.getDescriptor(), HisPpgData.getDescriptor(), HisRriData.getDescriptor(),
                HisMedicData.getDescriptor(), HisSpo2Data.getDescriptor(), HisSwimData.getDescriptor()}, assigner);
        // The cast and index depend on this message's position in the file descriptor; if the
        // position changes, the wrong descriptor is paired with these field names.
        internal_static_HisBlock_descriptor = (r.b_2) getDescriptor().m().get(0);
        // Field names are given in field order for the accessor table, here StartSeq then EndSeq.
        String[] hisBlockFieldNames = {"StartSeq", "EndSeq"};
        internal_static_HisBlock_fieldAccessorTable = new k0.f_2(internal_static_HisBlock_descriptor, hisBlockFieldNames);
        internal_static_HisITSync_descriptor = (r.b_2) getDescriptor().m().get(1);
        String[] hisITSyncFieldNames = {"Type"};
        internal_static_HisITSync_fieldAccessorTable = new k0.f_2(internal_static_HisITSync_descriptor, hisITSyncFieldNames);
        internal_static_HisStartSync_descriptor = (r.b_2) getDescriptor().m().get(2);
        String[] hisStartSyncFieldNames = {"Type", "Block"};
        internal_static_HisStartSync_fieldAccessorTable = new k0.f_2(internal_static_HisStartSync_descriptor, hisStartSyncFieldNames);
        internal_static_HisStopSync_descriptor = (r.b_2) getDescriptor().m().get(3);
        String[] hisStopSyncFieldNames = {"Type"};
        internal_static_HisStopSync_fieldAccessorTable = new k0.f_2(internal_static_HisStopSync_descriptor, hisStopSyncFieldNames);
        internal_static_HisSubscriber_descriptor = (r.b_2) getDescriptor().m().get(4);
        String[] hisSubscriberFieldNames = {"Operation", "ItSync", "StartSync", "StopSync", "Data"};
        internal_static_HisSubscriber_fieldAccessorTable = new k0.f_2(internal_static_HisSubscriber_descriptor, hisSubscriberFieldNames);
        internal_static_HisIndex_descriptor = (r.b_2) getDescriptor().m().get(5);
        String[] hisIndexFieldNames = {"Time", "StartSeq", "EndSeq"};
        internal_static_HisIndex_fieldAccessorTable = new k0.f_2(internal_static_HisIndex_descriptor, hisIndexFieldNames);
        internal_static_HisIndexTable_descriptor = (r.b_2) getDescriptor().m().get(6);
        String[] hisIndexTableFieldNames = {"Index"};
        internal_static_HisIndexTable_fieldAccessorTable = new k0.f_2(internal_static_HisIndexTable_descriptor, hisIndexTableFieldNames);
        internal_static_HisData_descriptor = (r.b_2) getDescriptor().m().get(7);
        String[] hisDataFieldNames = {"Seq", "Status", "Health", "", "", "", "", "Medic", "", "Swim", "Data"};
        internal_static_HisData_fieldAccessorTable = new k0.f_2(internal_static_HisData_descriptor, hisDataFieldNames);
        internal_static_HisConfirm_descriptor = (r.b_2) getDescriptor().m().get(8);
        String[] hisConfirmFieldNames = {"Operation", ""};
        internal_static_HisConfirm_fieldAccessorTable = new k0.f_2(internal_static_HisConfirm_descriptor, hisConfirmFieldNames);
        internal_static_HisNotification_descriptor = (r.b_2) getDescriptor().m().get(9);
        String[] hisNotificationFieldNames = {"Type", "Confirm", "IndexTable", "HisData", "Data"};
        internal_static_HisNotification_fieldAccessorTable = new k0.f_2(internal_static_HisNotification_descriptor,
                hisNotificationFieldNames);
        // Results are discarded; the only effect is that each dependency class is initialized.
        RealtimeData.getDescriptor();
        HisHealthData.getDescriptor();
        HisGnssData.getDescriptor();
        HisEcgData.getDescriptor();
        HisPpgData.getDescriptor();
        HisRriData.getDescriptor();
        HisMedicData.getDescriptor();
        HisSpo2Data.getDescriptor();
        HisSwimData.getDescriptor();
    }

    /**
     * Private so the class only serves as a holder of static members.
     */
    private HisDataOuterClass() {
    }

    public static r.h_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Casts the registry to y and delegates, so both overloads end in the same empty body.
     */
    public static void registerAllExtensions(w registry) {
        registerAllExtensions((y) registry);
    }

    /**
     * Empty body: nothing is registered.
     */
    public static void registerAllExtensions(y registry) {
    }

    /**
     * Message with an optional enum type (field 1) and a one-of data slot holding a HisConfirm
     * (2), HisIndexTable (3) or HisData (4). Presence of type is tracked in bitField0_, and the
     * active slot in dataCase_.
     */
    public static final class HisNotification extends k0 implements HisNotificationOrBuilder {
        public static final int CONFIRM_FIELD_NUMBER = 2;
        /**
         * Shared instance returned by getDefaultInstance and getDefaultInstanceForType, and by the
         * member getters when their case is not set; toBuilder gives it an empty builder instead
         * of merging.
         */
        private static final HisNotification DEFAULT_INSTANCE = new HisNotification();
        public static final int HIS_DATA_FIELD_NUMBER = 4;
        public static final int INDEX_TABLE_FIELD_NUMBER = 3;
        /**
         * Every static parseFrom and parseDelimitedFrom goes through this parser, which builds the
         * message with the constructor that reads from the input and extension registry.
         */
        @Deprecated
        public static final v1<HisNotification> PARSER = new b.d.c.c_2<HisNotification>() {
            public HisNotification parsePartialFrom(l input, y extensionRegistry) throws n0 {
                return new HisNotification(input, extensionRegistry);
            }
        };
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Bit 1 means type_ holds a value that was set.
         */
        private int bitField0_;
        /**
         * 0 when no member is set; otherwise 2, 3 or 4, naming the type held in data_, which the
         * getters cast to.
         */
        private int dataCase_ = 0;
        private Object data_;
        /**
         * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        private int type_;

        private HisNotification(k0.b_2<?> builder) {
            super(builder);
        }

        public static HisNotification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final r.b_2 getDescriptor() {
            return HisDataOuterClass.internal_static_HisNotification_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HisNotification parseDelimitedFrom(InputStream input) throws IOException {
            return (HisNotification) k0.parseDelimitedWithIOException(PARSER, input);
        }

        public static HisNotification parseFrom(k data) throws n0 {
            return (HisNotification) PARSER.parseFrom(data);
        }

        public static v1<HisNotification> parser() {
            return PARSER;
        }

        /**
         * Equal when type presence matches, type values match if present, the data case matches,
         * the one member that case selects is equal, and unknown fields are equal. A
         * non-HisNotification argument falls back to super.equals.
         */
        public boolean equals(Object obj) {
            boolean result;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HisNotification)) {
                return super.equals(obj);
            }
            HisNotification other = (HisNotification) obj;
            boolean result2 = hasType() == other.hasType();
            if (hasType()) {
                result2 = result2 && this.type_ == other.type_;
            }
            // Differing cases return false here, so the switch below only compares members of the
            // same kind.
            boolean result3 = result2 && getDataCase().equals(other.getDataCase());
            if (!result3) {
                return false;
            }
            switch (this.dataCase_) {
                case 2:
                    result = result3 && getConfirm().equals(other.getConfirm());
                    break;
                case 3:
                    result = result3 && getIndexTable().equals(other.getIndexTable());
                    break;
                case 4:
                    result = result3 && getHisData().equals(other.getHisData());
                    break;
                default:
                    result = result3;
            }
            if (!result || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed, so a hash that works out to 0 is
         * recomputed on every call. Each present field adds (hash*37 + fieldNumber)*53 + value;
         * for example, with hash h and type_ 5 the step gives (h*37 + 1)*53 + 5.
         */
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + getDescriptorForType().hashCode();
            if (hasType()) {
                hash = (hash * 37 + 1) * 53 + this.type_;
            }
            // Only the member of the active case is hashed, mirroring equals, so equal messages
            // get equal hashes.
            switch (this.dataCase_) {
                case 2:
                    hash = (hash * 37 + 2) * 53 + getConfirm().hashCode();
                    break;
                case 3:
                    hash = (hash * 37 + 3) * 53 + getIndexTable().hashCode();
                    break;
                case 4:
                    hash = (hash * 37 + 4) * 53 + getHisData().hashCode();
                    break;
                default:
            }
            // Unknown fields are folded in last, matching their comparison in equals.
            int result = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        /**
         * Calls e with the message and builder classes on every request before returning the
         * shared table.
         */
        protected k0.f_2 internalGetFieldAccessorTable() {
            k0.f_2 table = HisDataOuterClass.internal_static_HisNotification_fieldAccessorTable;
            table.e(HisNotification.class, Builder.class);
            return table;
        }

        public final p2 getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * A number that HisDataType.valueOf maps to null, such as one outside the enum, is read as
         * HEALTH_DATA, so this getter does not return null from that path.
         */
        public HisDataType getType() {
            HisDataType result = HisDataType.valueOf(this.type_);
            return result == null ? HisDataType.HEALTH_DATA : result;
        }

        public boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasConfirm() {
            return this.dataCase_ == 2;
        }

        /**
         * Returns the shared default HisConfirm when another case or no case is set; use
         * hasConfirm to tell a set empty message from an unset one.
         */
        public HisConfirm getConfirm() {
            if (this.dataCase_ == 2) {
                return (HisConfirm) this.data_;
            }
            return HisConfirm.getDefaultInstance();
        }

        public HisConfirmOrBuilder getConfirmOrBuilder() {
            if (this.dataCase_ == 2) {
                return (HisConfirm) this.data_;
            }
            return HisConfirm.getDefaultInstance();
        }

        public boolean hasIndexTable() {
            return this.dataCase_ == 3;
        }

        /**
         * Same pattern as getConfirm for case 3.
         */
        public HisIndexTable getIndexTable() {
            if (this.dataCase_ == 3) {
                return (HisIndexTable) this.data_;
            }
            return HisIndexTable.getDefaultInstance();
        }

        public HisIndexTableOrBuilder getIndexTableOrBuilder() {
            if (this.dataCase_ == 3) {
                return (HisIndexTable) this.data_;
            }
            return HisIndexTable.getDefaultInstance();
        }

        public boolean hasHisData() {
            return this.dataCase_ == 4;
        }

        /**
         * Same pattern as getConfirm for case 4.
         */
        public HisData getHisData() {
            if (this.dataCase_ == 4) {
                return (HisData) this.data_;
            }
            return HisData.getDefaultInstance();
        }

        public HisDataOrBuilder getHisDataOrBuilder() {
            if (this.dataCase_ == 4) {
                return (HisData) this.data_;
            }
            return HisData.getDefaultInstance();
        }

        /**
         * Maps dataCase_ through DataCase.forNumber; for the values 0, 2, 3 and 4 this gives the
         * matching constant.
         */
        public DataCase getDataCase() {
            return DataCase.forNumber(this.dataCase_);
        }

        /**
         * Needs type to be set, and any set member to report itself initialized; the first result
         * is cached in memoizedIsInitialized and later calls return it.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasConfirm() && !getConfirm().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasIndexTable() && !getIndexTable().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasHisData() || getHisData().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        /**
         * Writes type as field 1 if present, then whichever single member dataCase_ selects under
         * its field number, then unknown fields. getSerializedSize counts the same parts.
         */
        public void writeTo(n output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.u0(1, this.type_);
            }
            if (this.dataCase_ == 2) {
                output.K0(2, (HisConfirm) this.data_);
            }
            if (this.dataCase_ == 3) {
                output.K0(3, (HisIndexTable) this.data_);
            }
            if (this.dataCase_ == 4) {
                output.K0(4, (HisData) this.data_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize, where -1 means not computed. The total adds the size of type if
         * present, the size of the active member, and the unknown fields.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // First term, so it starts from 0.
                size2 = 0 + n.l(1, this.type_);
            }
            if (this.dataCase_ == 2) {
                size2 += n.G(2, (HisConfirm) this.data_);
            }
            if (this.dataCase_ == 3) {
                size2 += n.G(3, (HisIndexTable) this.data_);
            }
            if (this.dataCase_ == 4) {
                size2 += n.G(4, (HisData) this.data_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Starts from an empty builder and merges the prototype into it.
         */
        public static Builder newBuilder(HisNotification prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static HisNotification parseFrom(k data, y extensionRegistry) throws n0 {
            return (HisNotification) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Returns the same object as the typed getDefaultInstanceForType, under the h1 return
         * type.
         */
        public h1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        /**
         * Returns the typed toBuilder result under the h1.a_2 return type.
         */
        public h1.a_2 toBuilder_2() {
            return toBuilder();
        }

        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder; any other
            // message is merged into a new one.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static HisNotification parseDelimitedFrom(InputStream input, y extensionRegistry) throws IOException {
            return (HisNotification) k0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HisNotification parseFrom(byte[] data) throws n0 {
            return (HisNotification) PARSER.parseFrom(data);
        }

        public HisNotification getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns newBuilderForType under the h1.a_2 return type.
         */
        public h1.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        /**
         * Names the value of dataCase_; each constant's number equals the field number of the
         * member it selects, and 0 means no member.
         */
        public enum DataCase implements m0.c_2 {
            CONFIRM(2),
            INDEX_TABLE(3),
            HIS_DATA(4),
            DATA_NOT_SET(0);
            
            private final int value;

            private DataCase(int value) {
                this.value = value;
            }

            /**
             * Deprecated alias that returns forNumber(number).
             */
            @Deprecated
            public static DataCase valueOf(int number) {
                return forNumber(number);
            }

            /**
             * Returns null for any number other than 0, 2, 3 or 4, such as 1 or 5.
             */
            public static DataCase forNumber(int number) {
                if (number == 0) {
                    return DATA_NOT_SET;
                }
                if (number == 2) {
                    return CONFIRM;
                }
                if (number == 3) {
                    return INDEX_TABLE;
                }
                if (number != 4) {
                    return null;
                }
                return HIS_DATA;
            }

            public int getNumber() {
                return this.value;
            }
        }
    }
}
