/*
 * Models one history record: an optional sequence number plus exactly one payload chosen from
 * status, health, GNSS, ECG, PPG, RRI, medic, SpO2 or swim data. The payload lives in a single
 * Object slot, data_, and an int, dataCase_, records which variant that slot holds, using the
 * numbers the DataCase enum maps to its constants. The Builder fills that slot through typed
 * setters or merges, and its mergeFrom dispatches on the source's DataCase so only the active
 * variant is copied. Stream input goes through PARSER, and the builder's stream merge folds in
 * whatever part was read even when reading fails.
 */
package com.melsavia.blemidautumn.bluetooth.proto;
import b.d.c.e1;
import b.d.c.h1;
import b.d.c.h2;
import b.d.c.k0;
import b.d.c.k1;
import b.d.c.l;
import b.d.c.m0;
import b.d.c.n0;
import b.d.c.p2;
import b.d.c.r;
import b.d.c.v1;
import b.d.c.y;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Holder only, with no state of its own; it nests HisData, its Builder, the DataCase enum and the
 * HisDataOrBuilder view.
 */
public final class HisDataOuterClass {

    /**
     * Message whose payload is one of several mutually exclusive variants sharing the data_ slot,
     * tagged by dataCase_.
     */
    public static final class HisData extends
            k0 implements
            HisDataOrBuilder {
        /**
         * Builds a HisData by handing the input and registry to the HisData constructor that takes
         * both; Builder.mergeFrom_12 relies on this parser for stream input.
         */
        @Deprecated
        public static final v1<HisData>
                PARSER = new b.d.c.c_2<HisData>() {
            @Override
            public HisData parsePartialFrom(
                    l input,
                    y extensionRegistry)
                    throws n0 {
                return new HisData(input, extensionRegistry);
            }
        };
        /**
         * Number of the variant held in data_; 0 means no variant is set, matching
         * DataCase.DATA_NOT_SET.
         */
        private int dataCase_ = 0;
        /**
         * Being a plain Object, the payload's type is only known through dataCase_, so it must be
         * read as the variant that tag names.
         */
        private Object data_;

        /**
         * Mutable counterpart with the same data_ slot and dataCase_ tag, plus one optional
         * nested-builder field per message variant.
         */
        public static final class Builder extends
                k0.b_2 implements
                HisDataOrBuilder {
            /**
             * Receives the payload directly whenever the nested-builder field for that variant is
             * null.
             */
            private Object data_;
            /**
             * When non-null, setEcg passes the value here instead of writing data_; the seven
             * builder fields below follow the same pattern for their variants.
             */
            private h2<HisEcgData.HisDataECG, HisEcgData.HisDataECG.Builder, HisEcgData.HisDataECGOrBuilder> ecgBuilder_;
            private h2<HisGnssData.HisDataGNSS, HisGnssData.HisDataGNSS.Builder, HisGnssData.HisDataGNSSOrBuilder> gnssBuilder_;
            private h2<HisHealthData.HisDataHealth, HisHealthData.HisDataHealth.Builder, HisHealthData.HisDataHealthOrBuilder> healthBuilder_;
            private h2<HisMedicData.HisDataMedic, HisMedicData.HisDataMedic.Builder, HisMedicData.HisDataMedicOrBuilder> medicBuilder_;
            private h2<HisPpgData.HisDataPPG, HisPpgData.HisDataPPG.Builder, HisPpgData.HisDataPPGOrBuilder> ppgBuilder_;
            private h2<HisRriData.HisDataRRI, HisRriData.HisDataRRI.Builder, HisRriData.HisDataRRIOrBuilder> rriBuilder_;
            private h2<HisSpo2Data.HisDataSpo2, HisSpo2Data.HisDataSpo2.Builder, HisSpo2Data.HisDataSpo2OrBuilder> spo2Builder_;
            private h2<HisSwimData.HisDataSwim, HisSwimData.HisDataSwim.Builder, HisSwimData.HisDataSwimOrBuilder> swimBuilder_;
            /**
             * Set by each setter to its variant's field number; starts at 0, meaning no variant
             * chosen.
             */
            private int dataCase_ = 0;

            /**
             * Narrows the superclass clone's return type back to Builder so chained calls keep the
             * typed setters.
             */
            @Override
            public Builder clone_4() {
                return (Builder) super.clone_4();
            }

            @Override
            public Builder mergeFrom(e1 other) {
                // A HisData goes to the typed merge that understands its oneof; any other message
                // type falls back to the superclass merge.
                if (other instanceof HisData) {
                    return mergeFrom((HisData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder setEcg(HisEcgData.HisDataECG.Builder builderForValue) {
                if (ecgBuilder_ == null) {
                    data_ = builderForValue.build();
                    // onChanged is called only on this branch, not when the value goes to
                    // ecgBuilder_.
                    onChanged();
                } else {
                    ecgBuilder_.j(builderForValue.build());
                }
                // 5 is the number DataCase.forNumber maps to ECG; it is set after either branch,
                // so the active variant switches to ECG whichever path ran.
                dataCase_ = 5;
                return this;
            }

            public Builder setGnss(HisGnssData.HisDataGNSS.Builder builderForValue) {
                if (gnssBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    gnssBuilder_.j(builderForValue.build());
                }
                // 4 maps to GNSS in DataCase, so a later getDataCase reading this tag reports
                // GNSS.
                dataCase_ = 4;
                return this;
            }

            public Builder setHealth(HisHealthData.HisDataHealth.Builder builderForValue) {
                if (healthBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    healthBuilder_.j(builderForValue.build());
                }
                // 3 maps to HEALTH; the setters appear out of numeric order, so match each tag
                // against DataCase rather than position.
                dataCase_ = 3;
                return this;
            }

            public Builder setMedic(HisMedicData.HisDataMedic.Builder builderForValue) {
                if (medicBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    medicBuilder_.j(builderForValue.build());
                }
                // 8 maps to MEDIC.
                dataCase_ = 8;
                return this;
            }

            public Builder setPpg(HisPpgData.HisDataPPG.Builder builderForValue) {
                if (ppgBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    ppgBuilder_.j(builderForValue.build());
                }
                // 6 maps to PPG.
                dataCase_ = 6;
                return this;
            }

            public Builder setRri(HisRriData.HisDataRRI.Builder builderForValue) {
                if (rriBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    rriBuilder_.j(builderForValue.build());
                }
                // 7 maps to RRI.
                dataCase_ = 7;
                return this;
            }

            public Builder setSpo2(HisSpo2Data.HisDataSpo2.Builder builderForValue) {
                if (spo2Builder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    spo2Builder_.j(builderForValue.build());
                }
                // 9 maps to SPO2.
                dataCase_ = 9;
                return this;
            }

            public Builder setSwim(HisSwimData.HisDataSwim.Builder builderForValue) {
                if (swimBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    swimBuilder_.j(builderForValue.build());
                }
                // 10 maps to SWIM, the highest number DataCase accepts.
                dataCase_ = 10;
                return this;
            }

            public Builder mergeFrom(HisData other) {
                // Identity check against the shared default instance, not an equality test;
                // merging the default is a no-op and skips even onChanged.
                if (other == HisData.getDefaultInstance()) return this;
                // seq is copied only when the source has it, so an unset seq in other never clears
                // this builder's value.
                if (other.hasSeq()) {
                    setSeq(other.getSeq());
                }
                // Only other's active variant is applied: if other carries GNSS (4), only
                // mergeGnss runs, and DATA_NOT_SET leaves whatever variant this builder already
                // holds.
                switch (other.getDataCase()) {
                    case STATUS: {
                        // Status is copied with setStatus, replacing the builder's value, whereas
                        // every other variant goes through its mergeX call.
                        setStatus(other.getStatus());
                        break;
                    }
                    case HEALTH: {
                        mergeHealth(other.getHealth());
                        break;
                    }
                    case GNSS: {
                        mergeGnss(other.getGnss());
                        break;
                    }
                    case ECG: {
                        mergeEcg(other.getEcg());
                        break;
                    }
                    case PPG: {
                        mergePpg(other.getPpg());
                        break;
                    }
                    case RRI: {
                        mergeRri(other.getRri());
                        break;
                    }
                    case MEDIC: {
                        mergeMedic(other.getMedic());
                        break;
                    }
                    case SPO2: {
                        mergeSpo2(other.getSpo2());
                        break;
                    }
                    case SWIM: {
                        mergeSwim(other.getSwim());
                        break;
                    }
                    case DATA_NOT_SET: {
                        break;
                    }
                }
                // Unknown fields from other are folded in after the known ones, then onChanged is
                // signalled once for the whole merge.
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Reads one HisData from input via PARSER and merges it in; because the merge sits in
             * finally, a caller catching the IOException still finds the fields read before the
             * failure.
             */
            @Override
            public Builder mergeFrom_12(
                    l input,
                    y extensionRegistry)
                    throws IOException {
                HisData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (n0 e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (HisData) e.getUnfinishedMessage();
                    // The partial message is captured first; the finally block then merges it
                    // before this exception leaves the method.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        /**
         * Names the oneof's variants by field number; 0 stands for no variant, and 1 is not used
         * by any case.
         */
        public enum DataCase
                implements m0.c_2 {
            STATUS(2),
            HEALTH(3),
            GNSS(4),
            ECG(5),
            PPG(6),
            RRI(7),
            MEDIC(8),
            SPO2(9),
            SWIM(10),
            DATA_NOT_SET(0);
            private final int value;

            private DataCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DataCase valueOf(int value) {
                // Forwards to forNumber unchanged, including its null result for unknown numbers.
                return forNumber(value);
            }

            /**
             * Maps a number back to its case; anything outside 0 and 2 to 10, for example 1 or 11,
             * yields null, so callers must check before use.
             */
            public static DataCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return STATUS;
                    case 3:
                        return HEALTH;
                    case 4:
                        return GNSS;
                    case 5:
                        return ECG;
                    case 6:
                        return PPG;
                    case 7:
                        return RRI;
                    case 8:
                        return MEDIC;
                    case 9:
                        return SPO2;
                    case 10:
                        return SWIM;
                    case 0:
                        return DATA_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                // Returns the number given to the constructor, e.g. 9 for SPO2, the same value the
                // Builder setters store in dataCase_.
                return this.value;
            }
        }
    }

    /**
     * Read-only view implemented by both HisData and its Builder, so callers can query seq, the
     * active variant and each payload without knowing which of the two they hold.
     */
    public interface HisDataOrBuilder extends
            k1 {
        List<String> findInitializationErrors();

        @Override
        Map<r.g_2, Object> getAllFields();

        HisData.DataCase getDataCase();

        @Override
        e1 getDefaultInstanceForType();

        @Override
        h1 getDefaultInstanceForType_2();

        @Override
        r.b_2 getDescriptorForType();

        HisEcgData.HisDataECG getEcg();

        HisEcgData.HisDataECGOrBuilder getEcgOrBuilder();

        @Override
        Object getField(r.g_2 field);

        HisGnssData.HisDataGNSS getGnss();

        HisGnssData.HisDataGNSSOrBuilder getGnssOrBuilder();

        HisHealthData.HisDataHealth getHealth();

        HisHealthData.HisDataHealthOrBuilder getHealthOrBuilder();

        String getInitializationErrorString();

        HisMedicData.HisDataMedic getMedic();

        HisMedicData.HisDataMedicOrBuilder getMedicOrBuilder();

        r.g_2 getOneofFieldDescriptor(r.k oneof);

        HisPpgData.HisDataPPG getPpg();

        HisPpgData.HisDataPPGOrBuilder getPpgOrBuilder();

        Object getRepeatedField(r.g_2 field, int index);

        int getRepeatedFieldCount(r.g_2 field);

        HisRriData.HisDataRRI getRri();

        HisRriData.HisDataRRIOrBuilder getRriOrBuilder();

        /**
         * Builder.mergeFrom copies this value only when hasSeq reports it as present.
         */
        int getSeq();

        HisSpo2Data.HisDataSpo2 getSpo2();

        HisSpo2Data.HisDataSpo2OrBuilder getSpo2OrBuilder();

        /**
         * Status is the one variant with no OrBuilder accessor in this view, and Builder.mergeFrom
         * replaces it rather than merging it.
         */
        HisDataStatus getStatus();

        HisSwimData.HisDataSwim getSwim();

        HisSwimData.HisDataSwimOrBuilder getSwimOrBuilder();

        @Override
        p2 getUnknownFields();

        boolean hasEcg();

        @Override
        boolean hasField(r.g_2 field);

        boolean hasGnss();

        boolean hasHealth();

        boolean hasMedic();

        boolean hasOneof(r.k oneof);

        boolean hasPpg();

        boolean hasRri();

        boolean hasSeq();

        boolean hasSpo2();

        boolean hasStatus();

        boolean hasSwim();

        @Override
        boolean isInitialized();
    }
}
