/*
 * Holds one history record as a protocol buffer message: a sequence number that must be set plus a
 * one-of payload that is either a status number or one of eight nested record kinds (health, GNSS,
 * ECG, PPG, RRI, medic, SpO2, swim). The Builder keeps its own seq_, bitField0_, dataCase_ and
 * data_, and buildPartial copies them into a new HisData, carrying data_ over only for the case
 * named by dataCase_. Each set or merge call for a payload kind overwrites dataCase_, so the
 * latest call wins and any earlier payload is dropped. build adds a check that seq was set and
 * that the active nested payload reports itself initialized.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.e1;
import b.d.c.h1;
import b.d.c.h2;
import b.d.c.k0;
import b.d.c.l;
import b.d.c.p2;
import b.d.c.r;
import b.d.c.y;

import java.io.IOException;

public final class HisDataOuterClass {
  /**
   * Static accessor table shared by every builder; internalGetFieldAccessorTable passes it
   * HisData.class and Builder.class on each call before returning it.
   */
  private static final k0.f_2 internal_static_HisData_fieldAccessorTable;

  /**
   * Immutable message whose fields are written directly by Builder.buildPartial rather than
   * through setters.
   */
  public static final class HisData extends k0 implements HisDataOrBuilder {
    // number of the field held in data_, 0 when none is set
    private int dataCase_ = 0;
    /**
     * Meaningful only when bit 0x1 of bitField0_ is set; otherwise it stays 0.
     */
    private int seq_;
    /**
     * Runtime type follows dataCase_: an Integer from HisDataStatus.getNumber for case 2, the
     * matching nested message for cases 3 to 10.
     */
    private Object data_;
    /**
     * Bit 0x1 records that seq was set; no other bit is used.
     */
    private int bitField0_;

    /**
     * Mutable counterpart that accumulates seq and one payload before buildPartial or build
     * produces a HisData.
     */
    public static final class Builder extends k0.b_2 implements HisDataOrBuilder {
      private int bitField0_;
      private Object data_;
      /**
       * Optional nested field builders, one per message payload kind; when one is non-null, set
       * and merge for that kind go through it instead of data_, and buildPartial takes its b()
       * result in place of data_.
       */
      private h2<HisEcgData.HisDataECG, HisEcgData.HisDataECG.Builder, HisEcgData.HisDataECGOrBuilder> ecgBuilder_;
      private h2<HisGnssData.HisDataGNSS, HisGnssData.HisDataGNSS.Builder, HisGnssData.HisDataGNSSOrBuilder> gnssBuilder_;
      private h2<HisHealthData.HisDataHealth, HisHealthData.HisDataHealth.Builder, HisHealthData.HisDataHealthOrBuilder> healthBuilder_;
      private h2<HisMedicData.HisDataMedic, HisMedicData.HisDataMedic.Builder, HisMedicData.HisDataMedicOrBuilder> medicBuilder_;
      private h2<HisPpgData.HisDataPPG, HisPpgData.HisDataPPG.Builder, HisPpgData.HisDataPPGOrBuilder> ppgBuilder_;
      private h2<HisRriData.HisDataRRI, HisRriData.HisDataRRI.Builder, HisRriData.HisDataRRIOrBuilder> rriBuilder_;
      private int seq_;
      private h2<HisSpo2Data.HisDataSpo2, HisSpo2Data.HisDataSpo2.Builder, HisSpo2Data.HisDataSpo2OrBuilder> spo2Builder_;
      private h2<HisSwimData.HisDataSwim, HisSwimData.HisDataSwim.Builder, HisSwimData.HisDataSwimOrBuilder> swimBuilder_;
      /**
       * Starts at 0, meaning no payload, and returns to 0 on clear_3.
       */
      private int dataCase_ = 0;

      public HisSwimData.HisDataSwim.Builder getSwimBuilder() {

        return getSwimFieldBuilder().e();
      }

      @Override
      public HisSwimData.HisDataSwimOrBuilder getSwimOrBuilder() {
        // Three outcomes: swim active with a nested builder returns that builder's g() view, swim
        // active without one returns the stored message, and any other case returns the default
        // instance, so the result is never null even after setHealth replaced a swim payload.
        if ((dataCase_ == 10) && (swimBuilder_ != null)) {
          return swimBuilder_.g();
        } else {
          if (dataCase_ == 10) {
            return (HisSwimData.HisDataSwim) data_;
          }
          return HisSwimData.HisDataSwim.getDefaultInstance();
        }
      }

      /**
       * Each has check compares dataCase_ with one constant, so at most one payload check is true
       * at a time; for example setEcg then setPpg leaves dataCase_ at 6, making hasEcg false and
       * hasPpg true.
       */
      @Override
      public boolean hasEcg() {
        return dataCase_ == 5;
      }

      @Override
      public boolean hasGnss() {
        return dataCase_ == 4;
      }

      @Override
      public boolean hasHealth() {
        return dataCase_ == 3;
      }

      @Override
      public boolean hasMedic() {
        return dataCase_ == 8;
      }

      @Override
      public boolean hasPpg() {
        return dataCase_ == 6;
      }

      @Override
      public boolean hasRri() {
        return dataCase_ == 7;
      }

      /**
       * Presence comes from the bit, not the value, so setSeq(0) still counts as set; only clear_3
       * removes it.
       */
      @Override
      public boolean hasSeq() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public boolean hasSpo2() {
        return dataCase_ == 9;
      }

      /**
       * Status is the payload with case 2 and has no nested builder.
       */
      @Override
      public boolean hasStatus() {
        return dataCase_ == 2;
      }

      @Override
      public boolean hasSwim() {
        return dataCase_ == 10;
      }

      @Override
      protected k0.f_2 internalGetFieldAccessorTable() {
        // The same shared table is handed back on every call, so all builders see one instance.
        k0.f_2 ref = HisDataOuterClass.internal_static_HisData_fieldAccessorTable;
        ref.e(HisData.class, Builder.class);
        return ref;
      }

      /**
       * Both constructors call maybeForceBuilderInitialization right after setup, so the two
       * creation paths share the same initialization.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(k0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Fails when seq is missing, then checks only the active payload, since at most one has
       * check passes; a status payload (case 2) needs no further check.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasSeq()) {
          return false;
        }
        if (hasHealth()) {
          if (!getHealth().isInitialized()) {
            return false;
          }
        }
        if (hasGnss()) {
          if (!getGnss().isInitialized()) {
            return false;
          }
        }
        if (hasEcg()) {
          if (!getEcg().isInitialized()) {
            return false;
          }
        }
        if (hasPpg()) {
          if (!getPpg().isInitialized()) {
            return false;
          }
        }
        if (hasRri()) {
          if (!getRri().isInitialized()) {
            return false;
          }
        }
        if (hasMedic()) {
          if (!getMedic().isInitialized()) {
            return false;
          }
        }
        if (hasSpo2()) {
          if (!getSpo2().isInitialized()) {
            return false;
          }
        }
        if (hasSwim()) {
          if (!getSwim().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Example: on a fresh builder setSeq(7) turns bitField0_ from 0 to 1 and seq_ to 7, so
       * hasSeq becomes true.
       */
      public Builder setSeq(int value) {
        bitField0_ |= 0x00000001;
        seq_ = value;
        onChanged();
        return this;
      }

      /**
       * The null check runs only on the path without a nested builder; either way dataCase_
       * becomes 3 afterwards, replacing whatever payload was active before.
       */
      public Builder setHealth(HisHealthData.HisDataHealth value) {
        if (healthBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          healthBuilder_.j(value);
        }
        dataCase_ = 3;
        return this;
      }
      /**
       * Without a nested builder, a health payload already present and not the default instance
       * (compared by identity) is merged field by field into a copy, and buildPartial is used
       * there so missing required fields do not throw; otherwise value simply replaces data_.
       */
      public Builder mergeHealth(HisHealthData.HisDataHealth value) {
        if (healthBuilder_ == null) {
          if (dataCase_ == 3 &&
              data_ != HisHealthData.HisDataHealth.getDefaultInstance()) {
            data_ = HisHealthData.HisDataHealth.newBuilder((HisHealthData.HisDataHealth) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 3) {
            healthBuilder_.h(value);
          }
          healthBuilder_.j(value);
        }
        dataCase_ = 3;
        return this;
      }

      /**
       * Same pattern as setHealth, with case 4 and the GNSS nested builder.
       */
      public Builder setGnss(HisGnssData.HisDataGNSS value) {
        if (gnssBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          gnssBuilder_.j(value);
        }
        dataCase_ = 4;
        return this;
      }
      /**
       * Same merge rule as mergeHealth, using case 4; a payload of another kind is discarded
       * rather than merged.
       */
      public Builder mergeGnss(HisGnssData.HisDataGNSS value) {
        if (gnssBuilder_ == null) {
          if (dataCase_ == 4 &&
              data_ != HisGnssData.HisDataGNSS.getDefaultInstance()) {
            data_ = HisGnssData.HisDataGNSS.newBuilder((HisGnssData.HisDataGNSS) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 4) {
            gnssBuilder_.h(value);
          }
          gnssBuilder_.j(value);
        }
        dataCase_ = 4;
        return this;
      }

      /**
       * Same pattern as setHealth, with case 5.
       */
      public Builder setEcg(HisEcgData.HisDataECG value) {
        if (ecgBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          ecgBuilder_.j(value);
        }
        dataCase_ = 5;
        return this;
      }
      /**
       * Merges into an existing ECG payload only when dataCase_ is already 5.
       */
      public Builder mergeEcg(HisEcgData.HisDataECG value) {
        if (ecgBuilder_ == null) {
          if (dataCase_ == 5 &&
              data_ != HisEcgData.HisDataECG.getDefaultInstance()) {
            data_ = HisEcgData.HisDataECG.newBuilder((HisEcgData.HisDataECG) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 5) {
            ecgBuilder_.h(value);
          }
          ecgBuilder_.j(value);
        }
        dataCase_ = 5;
        return this;
      }

      /**
       * Same pattern as setHealth, with case 6.
       */
      public Builder setPpg(HisPpgData.HisDataPPG value) {
        if (ppgBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          ppgBuilder_.j(value);
        }
        dataCase_ = 6;
        return this;
      }
      /**
       * Merges into an existing PPG payload only when dataCase_ is already 6.
       */
      public Builder mergePpg(HisPpgData.HisDataPPG value) {
        if (ppgBuilder_ == null) {
          if (dataCase_ == 6 &&
              data_ != HisPpgData.HisDataPPG.getDefaultInstance()) {
            data_ = HisPpgData.HisDataPPG.newBuilder((HisPpgData.HisDataPPG) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 6) {
            ppgBuilder_.h(value);
          }
          ppgBuilder_.j(value);
        }
        dataCase_ = 6;
        return this;
      }

      /**
       * Same pattern as setHealth, with case 7.
       */
      public Builder setRri(HisRriData.HisDataRRI value) {
        if (rriBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          rriBuilder_.j(value);
        }
        dataCase_ = 7;
        return this;
      }
      /**
       * Merges into an existing RRI payload only when dataCase_ is already 7.
       */
      public Builder mergeRri(HisRriData.HisDataRRI value) {
        if (rriBuilder_ == null) {
          if (dataCase_ == 7 &&
              data_ != HisRriData.HisDataRRI.getDefaultInstance()) {
            data_ = HisRriData.HisDataRRI.newBuilder((HisRriData.HisDataRRI) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 7) {
            rriBuilder_.h(value);
          }
          rriBuilder_.j(value);
        }
        dataCase_ = 7;
        return this;
      }

      /**
       * Same pattern as setHealth, with case 8.
       */
      public Builder setMedic(HisMedicData.HisDataMedic value) {
        if (medicBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          medicBuilder_.j(value);
        }
        dataCase_ = 8;
        return this;
      }
      /**
       * Merges into an existing medic payload only when dataCase_ is already 8.
       */
      public Builder mergeMedic(HisMedicData.HisDataMedic value) {
        if (medicBuilder_ == null) {
          if (dataCase_ == 8 &&
              data_ != HisMedicData.HisDataMedic.getDefaultInstance()) {
            data_ = HisMedicData.HisDataMedic.newBuilder((HisMedicData.HisDataMedic) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 8) {
            medicBuilder_.h(value);
          }
          medicBuilder_.j(value);
        }
        dataCase_ = 8;
        return this;
      }

      /**
       * Same pattern as setHealth, with case 9.
       */
      public Builder setSpo2(HisSpo2Data.HisDataSpo2 value) {
        if (spo2Builder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          spo2Builder_.j(value);
        }
        dataCase_ = 9;
        return this;
      }
      /**
       * Merges into an existing SpO2 payload only when dataCase_ is already 9.
       */
      public Builder mergeSpo2(HisSpo2Data.HisDataSpo2 value) {
        if (spo2Builder_ == null) {
          if (dataCase_ == 9 &&
              data_ != HisSpo2Data.HisDataSpo2.getDefaultInstance()) {
            data_ = HisSpo2Data.HisDataSpo2.newBuilder((HisSpo2Data.HisDataSpo2) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 9) {
            spo2Builder_.h(value);
          }
          spo2Builder_.j(value);
        }
        dataCase_ = 9;
        return this;
      }

      /**
       * Stores the enum's number rather than the enum itself, so data_ holds an Integer for case
       * 2; null is rejected before any state changes.
       */
      public Builder setStatus(HisDataStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        dataCase_ = 2;
        data_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Same pattern as setHealth, with case 10.
       */
      public Builder setSwim(HisSwimData.HisDataSwim value) {
        if (swimBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          swimBuilder_.j(value);
        }
        dataCase_ = 10;
        return this;
      }
      /**
       * Merges into an existing swim payload only when dataCase_ is already 10.
       */
      public Builder mergeSwim(HisSwimData.HisDataSwim value) {
        if (swimBuilder_ == null) {
          if (dataCase_ == 10 &&
              data_ != HisSwimData.HisDataSwim.getDefaultInstance()) {
            data_ = HisSwimData.HisDataSwim.newBuilder((HisSwimData.HisDataSwim) data_)
                .mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          if (dataCase_ == 10) {
            swimBuilder_.h(value);
          }
          swimBuilder_.j(value);
        }
        dataCase_ = 10;
        return this;
      }

      /**
       * Forwards to clear_3, so each clear entry point resets the same state.
       */
      @Override
      public k0.b_2 clear_4() {
        return clear_3();
      }

      /**
       * Forwards to clone_4, like clone and clone_3.
       */
      @Override
      public b.d.c.b_2.a_2 clone_2() {
        return clone_4();
      }

      @Override
      public h1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public e1.a_2 setRepeatedField(r.g_2 field, int index, Object value) {
        return setRepeatedField_2(field, index, value);
      }

      @Override
      public Builder addRepeatedField(r.g_2 field, Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      /**
       * Builds without checks first, then throws if seq is missing or the active nested payload is
       * not initialized; the unchecked result is what gets passed to the exception.
       */
      @Override
      public HisData build() {
        HisData result = buildPartial();
        if (!result.isInitialized()) {
          throw b.d.c.a_2.a_3.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies state into a new HisData without validating it, so a message lacking seq can come
       * out of here.
       */
      @Override
      public HisData buildPartial() {
        HisData result = new HisData(this);
        int from_bitField0_ = bitField0_;
        // only the seq presence bit is carried over
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied regardless of the bit; since setSeq and clear_3 change seq_ and the bit together,
        // a clear bit goes with seq_ equal to 0.
        result.seq_ = seq_;
        // Status case: data_ is the boxed enum number and is shared with the result as is.
        if (dataCase_ == 2) {
          result.data_ = data_;
        }
        // For each message case the nested builder, when present, supplies the value; otherwise
        // data_ is passed through as stored.
        if (dataCase_ == 3) {
          if (healthBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = healthBuilder_.b();
          }
        }
        if (dataCase_ == 4) {
          if (gnssBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = gnssBuilder_.b();
          }
        }
        if (dataCase_ == 5) {
          if (ecgBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = ecgBuilder_.b();
          }
        }
        if (dataCase_ == 6) {
          if (ppgBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = ppgBuilder_.b();
          }
        }
        if (dataCase_ == 7) {
          if (rriBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = rriBuilder_.b();
          }
        }
        if (dataCase_ == 8) {
          if (medicBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = medicBuilder_.b();
          }
        }
        if (dataCase_ == 9) {
          if (spo2Builder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = spo2Builder_.b();
          }
        }
        if (dataCase_ == 10) {
          if (swimBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = swimBuilder_.b();
          }
        }
        // Presence bits and the active case are written last, after data_ is chosen, so the
        // result's has checks match the copied payload.
        result.bitField0_ = to_bitField0_;
        result.dataCase_ = dataCase_;
        // Called once the result is complete, as the last step before returning it.
        onBuilt();
        return result;
      }

      @Override
      public e1.a_2 clear() {
        return clear_3();
      }

      @Override
      public Builder clearField(r.g_2 field) {
        return (Builder) super.clearField(field);
      }

      @Override
      public e1.a_2 clearOneof(r.k oneof) {
        return clearOneof_2(oneof);
      }

      @Override
      public HisData getDefaultInstanceForType() {
        return HisData.getDefaultInstance();
      }

      @Override
      public b.d.c.b_2.a_2 mergeFrom_10(l input, y extensionRegistry) throws IOException {
        return mergeFrom_12(input, extensionRegistry);
      }

      @Override
      public e1.a_2 mergeUnknownFields(p2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }

      @Override
      public Builder setField(r.g_2 field, Object value) {
        return (Builder) super.setField(field, value);
      }

      @Override
      public Builder setRepeatedField_2(r.g_2 field, int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }

      @Override
      public final Builder setUnknownFields(p2 unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public h1.a_2 clear_2() {
        return clear_3();
      }

      @Override
      public Builder clearOneof_2(r.k oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }

      @Override
      public e1.a_2 clone() {
        return clone_4();
      }

      @Override
      public e1.a_2 mergeFrom(l input, y extensionRegistry) throws IOException {
        return mergeFrom_12(input, extensionRegistry);
      }

      @Override
      public final Builder mergeUnknownFields_2(p2 unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }

      /**
       * Runs the inherited reset first, then drops seq, its bit and the payload, so afterwards
       * every has check is false and isInitialized fails until setSeq is called again.
       */
      @Override
      public Builder clear_3() {
        super.clear_4();
        seq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        dataCase_ = 0;
        data_ = null;
        return this;
      }

      /**
       * Forwards to clone_4, the same target as clone and clone_2.
       */
      @Override
      public h1.a_2 clone_3() {
        return clone_4();
      }
    }
  }
}
