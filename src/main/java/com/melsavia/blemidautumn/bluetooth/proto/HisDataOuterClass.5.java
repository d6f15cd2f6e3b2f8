/*
 * Holds a record made of an int sequence number and one payload picked from nine cases: an enum
 * status (case 2) or one of eight sub-message kinds, health through swim (cases 3 to 10). Two
 * shared fields carry the payload. dataCase_ names the active case (0 for none) and data_ holds
 * its value, so setting one case displaces any other. In the Builder each sub-message case can
 * instead live in a lazily made h2 holder; once one exists data_ is nulled for it. The getters,
 * clear methods and field-builder methods must therefore agree on which of the two places
 * currently owns the value.
 */
package com.melsavia.blemidautumn.bluetooth.proto;

import b.d.c.h2;
import b.d.c.k0;
import b.d.c.r;

/**
 * Outer container; its one shown field is the descriptor that getDescriptorForType hands back.
 */
public final class HisDataOuterClass {
  /**
   * Static and shared, so every Builder instance returns this same object from
   * getDescriptorForType.
   */
  private static final r.b_2 internal_static_HisData_descriptor;

  /**
   * Message side; its fields mirror the Builder's, with dataCase_ choosing the payload case, data_
   * holding it, seq_ the sequence number and bitField0_ presence bits.
   */
  public static final class HisData extends k0
      implements HisDataOrBuilder 
  {
    
    /**
     * 0 means no payload is set; 2 to 10 select status through swim, the same numbering the
     * Builder uses.
     */
    private int dataCase_ = 0;
    /**
     * An Integer for the status case, a sub-message for cases 3 to 10, null when no case is set.
     */
    private Object data_;
    private int seq_;
    private int bitField0_;
    
    /**
     * Mutable counterpart of HisData. Every mutator calls onChanged and returns this, so calls can
     * be chained.
     */
    public static final class Builder extends k0.b_2 implements HisDataOrBuilder {
      /**
       * Mask 1 records that seq_ was set; clearSeq removes only that bit.
       */
      private int bitField0_;
      /**
       * Getters cast data_ by this number, so it must always match the type stored in data_ or in
       * the matching holder.
       */
      private int dataCase_ = 0;
      private Object data_;

      private int seq_;
      /**
       * One holder per sub-message case. Each starts null and is created only by its
       * getXFieldBuilder method; while it exists, that case's value lives in the holder and not in
       * data_.
       */
      private h2<HisHealthData.HisDataHealth, HisHealthData.HisDataHealth.Builder, HisHealthData.HisDataHealthOrBuilder> healthBuilder_;
      private h2<HisGnssData.HisDataGNSS, HisGnssData.HisDataGNSS.Builder, HisGnssData.HisDataGNSSOrBuilder> gnssBuilder_;
      private h2<HisEcgData.HisDataECG, HisEcgData.HisDataECG.Builder, HisEcgData.HisDataECGOrBuilder> ecgBuilder_;
      private h2<HisPpgData.HisDataPPG, HisPpgData.HisDataPPG.Builder, HisPpgData.HisDataPPGOrBuilder> ppgBuilder_;
      private h2<HisRriData.HisDataRRI, HisRriData.HisDataRRI.Builder, HisRriData.HisDataRRIOrBuilder> rriBuilder_;
      private h2<HisMedicData.HisDataMedic, HisMedicData.HisDataMedic.Builder, HisMedicData.HisDataMedicOrBuilder> medicBuilder_;
      private h2<HisSpo2Data.HisDataSpo2, HisSpo2Data.HisDataSpo2.Builder, HisSpo2Data.HisDataSpo2OrBuilder> spo2Builder_;
      private h2<HisSwimData.HisDataSwim, HisSwimData.HisDataSwim.Builder, HisSwimData.HisDataSwimOrBuilder> swimBuilder_;
      
      /**
       * Drops the active case in one step. seq_, bitField0_ and the holder fields keep their
       * values, and onChanged runs even when no case was set.
       */
      public Builder clearData() {
        dataCase_ = 0;
        data_ = null;
        onChanged();
        return this;
      }

      /**
       * Example: bitField0_ 0b11 becomes 0b10 and seq_ reads 0 again. Other bits are untouched.
       */
      public Builder clearSeq() {
        bitField0_ &= ~1;
        seq_ = 0;
        onChanged();
        return this;
      }

      /**
       * Acts only on case 4. With no holder, the value in data_ is dropped and onChanged fires
       * only if case 4 was active. With a holder, data_ is reset when case 4 is active, and c() is
       * called on the holder either way.
       */
      public Builder clearGnss() {
        if (gnssBuilder_ == null) {
          if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
          }
          gnssBuilder_.c();
        }
        return this;
      }

      /**
       * Same pattern as clearGnss for case 5; if another case is active, that case is left alone.
       */
      public Builder clearEcg() {
        if (ecgBuilder_ == null) {
          if (dataCase_ == 5) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 5) {
            dataCase_ = 0;
            data_ = null;
          }
          ecgBuilder_.c();
        }
        return this;
      }

      /**
       * Same pattern for case 6.
       */
      public Builder clearPpg() {
        if (ppgBuilder_ == null) {
          if (dataCase_ == 6) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 6) {
            dataCase_ = 0;
            data_ = null;
          }
          ppgBuilder_.c();
        }
        return this;
      }

      /**
       * Same pattern for case 7.
       */
      public Builder clearRri() {
        if (rriBuilder_ == null) {
          if (dataCase_ == 7) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 7) {
            dataCase_ = 0;
            data_ = null;
          }
          rriBuilder_.c();
        }
        return this;
      }

      /**
       * Same pattern for case 8.
       */
      public Builder clearMedic() {
        if (medicBuilder_ == null) {
          if (dataCase_ == 8) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 8) {
            dataCase_ = 0;
            data_ = null;
          }
          medicBuilder_.c();
        }
        return this;
      }

      /**
       * Same pattern for case 9.
       */
      public Builder clearSpo2() {
        if (spo2Builder_ == null) {
          if (dataCase_ == 9) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 9) {
            dataCase_ = 0;
            data_ = null;
          }
          spo2Builder_.c();
        }
        return this;
      }

      /**
       * Same pattern for case 10, the last sub-message case.
       */
      public Builder clearSwim() {
        if (swimBuilder_ == null) {
          if (dataCase_ == 10) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 10) {
            dataCase_ = 0;
            data_ = null;
          }
          swimBuilder_.c();
        }
        return this;
      }

      @Override
      public r.b_2
          getDescriptorForType() {
        return internal_static_HisData_descriptor;
      }

      /**
       * Converts the raw number through DataCase.forNumber, so callers can switch on an enum
       * instead of on 0 to 10.
       */
      @Override
      public DataCase getDataCase() {
        return DataCase.forNumber(
            dataCase_);
      }

      /**
       * Status is stored as a plain Integer with no holder, so resetting case 2 and data_ is all
       * that is needed.
       */
      public Builder clearStatus() {
        if (dataCase_ == 2) {
          dataCase_ = 0;
          data_ = null;
          onChanged();
        }
        return this;
      }

      /**
       * Case 3 version of the clear pattern. Without a holder, onChanged fires only when health
       * was the active case.
       */
      public Builder clearHealth() {
        if (healthBuilder_ == null) {
          if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
            onChanged();
          }
        } else {
          if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
          }
          healthBuilder_.c();
        }
        return this;
      }

      /**
       * Reads 0 after clearSeq or before any value is set, because seq_ is a primitive int.
       */
      @Override
      public int getSeq() {
        return seq_;
      }

      /**
       * Returns STATUS_OK when another case or no case is active, and also when valueOf yields
       * null for the stored number. A caller therefore cannot tell an explicit STATUS_OK from an
       * unmapped value through this method.
       */
      @Override
      public HisDataStatus getStatus() {
        if (dataCase_ == 2) {
          // The Integer cast is sound only because case 2 always stores its enum as an Integer in
          // data_.
          HisDataStatus result = HisDataStatus.valueOf(
              (Integer) data_);
          return result == null ? HisDataStatus.STATUS_OK : result;
        }
        return HisDataStatus.STATUS_OK;
      }

      /**
       * Reads from whichever place owns case 3: data_ while no holder exists, otherwise the holder
       * via f(), because getHealthFieldBuilder nulls data_ once the holder is made. Any other case
       * yields the default instance, never null.
       */
      @Override
      public HisHealthData.HisDataHealth getHealth() {
        if (healthBuilder_ == null) {
          if (dataCase_ == 3) {
            return (HisHealthData.HisDataHealth) data_;
          }
          return HisHealthData.HisDataHealth.getDefaultInstance();
        } else {
          if (dataCase_ == 3) {
            return healthBuilder_.f();
          }
          return HisHealthData.HisDataHealth.getDefaultInstance();
        }
      }

      /**
       * Case 4, with the same two-place lookup as getHealth.
       */
      @Override
      public HisGnssData.HisDataGNSS getGnss() {
        if (gnssBuilder_ == null) {
          if (dataCase_ == 4) {
            return (HisGnssData.HisDataGNSS) data_;
          }
          return HisGnssData.HisDataGNSS.getDefaultInstance();
        } else {
          if (dataCase_ == 4) {
            return gnssBuilder_.f();
          }
          return HisGnssData.HisDataGNSS.getDefaultInstance();
        }
      }

      /**
       * Case 5, with the same two-place lookup.
       */
      @Override
      public HisEcgData.HisDataECG getEcg() {
        if (ecgBuilder_ == null) {
          if (dataCase_ == 5) {
            return (HisEcgData.HisDataECG) data_;
          }
          return HisEcgData.HisDataECG.getDefaultInstance();
        } else {
          if (dataCase_ == 5) {
            return ecgBuilder_.f();
          }
          return HisEcgData.HisDataECG.getDefaultInstance();
        }
      }

      /**
       * Case 6, with the same two-place lookup.
       */
      @Override
      public HisPpgData.HisDataPPG getPpg() {
        if (ppgBuilder_ == null) {
          if (dataCase_ == 6) {
            return (HisPpgData.HisDataPPG) data_;
          }
          return HisPpgData.HisDataPPG.getDefaultInstance();
        } else {
          if (dataCase_ == 6) {
            return ppgBuilder_.f();
          }
          return HisPpgData.HisDataPPG.getDefaultInstance();
        }
      }

      /**
       * Case 7, with the same two-place lookup.
       */
      @Override
      public HisRriData.HisDataRRI getRri() {
        if (rriBuilder_ == null) {
          if (dataCase_ == 7) {
            return (HisRriData.HisDataRRI) data_;
          }
          return HisRriData.HisDataRRI.getDefaultInstance();
        } else {
          if (dataCase_ == 7) {
            return rriBuilder_.f();
          }
          return HisRriData.HisDataRRI.getDefaultInstance();
        }
      }

      /**
       * Case 8, with the same two-place lookup.
       */
      @Override
      public HisMedicData.HisDataMedic getMedic() {
        if (medicBuilder_ == null) {
          if (dataCase_ == 8) {
            return (HisMedicData.HisDataMedic) data_;
          }
          return HisMedicData.HisDataMedic.getDefaultInstance();
        } else {
          if (dataCase_ == 8) {
            return medicBuilder_.f();
          }
          return HisMedicData.HisDataMedic.getDefaultInstance();
        }
      }

      /**
       * Case 9, with the same two-place lookup.
       */
      @Override
      public HisSpo2Data.HisDataSpo2 getSpo2() {
        if (spo2Builder_ == null) {
          if (dataCase_ == 9) {
            return (HisSpo2Data.HisDataSpo2) data_;
          }
          return HisSpo2Data.HisDataSpo2.getDefaultInstance();
        } else {
          if (dataCase_ == 9) {
            return spo2Builder_.f();
          }
          return HisSpo2Data.HisDataSpo2.getDefaultInstance();
        }
      }

      /**
       * Case 10, with the same two-place lookup.
       */
      @Override
      public HisSwimData.HisDataSwim getSwim() {
        if (swimBuilder_ == null) {
          if (dataCase_ == 10) {
            return (HisSwimData.HisDataSwim) data_;
          }
          return HisSwimData.HisDataSwim.getDefaultInstance();
        } else {
          if (dataCase_ == 10) {
            return swimBuilder_.f();
          }
          return HisSwimData.HisDataSwim.getDefaultInstance();
        }
      }

      /**
       * Order matters. The holder is checked first because data_ is null once it exists; only then
       * is data_ cast, and the default instance covers every other case.
       */
      @Override
      public HisHealthData.HisDataHealthOrBuilder getHealthOrBuilder() {
        if ((dataCase_ == 3) && (healthBuilder_ != null)) {
          return healthBuilder_.g();
        }
        if (dataCase_ == 3) {
           return (HisHealthData.HisDataHealth) data_;
        }
        return HisHealthData.HisDataHealth.getDefaultInstance();
      }

      /**
       * Case 4, with the same holder-first order.
       */
      @Override
      public HisGnssData.HisDataGNSSOrBuilder getGnssOrBuilder() {
        if ((dataCase_ == 4) && (gnssBuilder_ != null)) {
          return gnssBuilder_.g();
        }
        if (dataCase_ == 4) {
           return (HisGnssData.HisDataGNSS) data_;
        }
        return HisGnssData.HisDataGNSS.getDefaultInstance();
      }

      /**
       * Case 5, with the same holder-first order.
       */
      @Override
      public HisEcgData.HisDataECGOrBuilder getEcgOrBuilder() {
        if ((dataCase_ == 5) && (ecgBuilder_ != null)) {
          return ecgBuilder_.g();
        }
        if (dataCase_ == 5) {
           return (HisEcgData.HisDataECG) data_;
        }
        return HisEcgData.HisDataECG.getDefaultInstance();
      }

      /**
       * Case 6, with the same holder-first order.
       */
      @Override
      public HisPpgData.HisDataPPGOrBuilder getPpgOrBuilder() {
        if ((dataCase_ == 6) && (ppgBuilder_ != null)) {
          return ppgBuilder_.g();
        }
        if (dataCase_ == 6) {
           return (HisPpgData.HisDataPPG) data_;
        }
        return HisPpgData.HisDataPPG.getDefaultInstance();
      }

      /**
       * Case 7, with the same holder-first order.
       */
      @Override
      public HisRriData.HisDataRRIOrBuilder getRriOrBuilder() {
        if ((dataCase_ == 7) && (rriBuilder_ != null)) {
          return rriBuilder_.g();
        }
        if (dataCase_ == 7) {
           return (HisRriData.HisDataRRI) data_;
        }
        return HisRriData.HisDataRRI.getDefaultInstance();
      }

      /**
       * Case 8, with the same holder-first order.
       */
      @Override
      public HisMedicData.HisDataMedicOrBuilder getMedicOrBuilder() {
        if ((dataCase_ == 8) && (medicBuilder_ != null)) {
          return medicBuilder_.g();
        }
        if (dataCase_ == 8) {
           return (HisMedicData.HisDataMedic) data_;
        }
        return HisMedicData.HisDataMedic.getDefaultInstance();
      }

      /**
       * Case 9, with the same holder-first order.
       */
      @Override
      public HisSpo2Data.HisDataSpo2OrBuilder getSpo2OrBuilder() {
        if ((dataCase_ == 9) && (spo2Builder_ != null)) {
          return spo2Builder_.g();
        }
        if (dataCase_ == 9) {
           return (HisSpo2Data.HisDataSpo2) data_;
        }
        return HisSpo2Data.HisDataSpo2.getDefaultInstance();
      }

      /**
       * As a side effect, makes case 3 the active case even if another case was set, then returns
       * what the holder's e() gives.
       */
      public HisHealthData.HisDataHealth.Builder getHealthBuilder() {
        return (HisHealthData.HisDataHealth.Builder) getHealthFieldBuilder().e();
      }

      /**
       * Example: with dataCase_ 4 and no holder, data_ is replaced by the default health message,
       * wrapped in a new holder along with getParentForChildren() and isClean(), then nulled, and
       * dataCase_ becomes 3. With dataCase_ already 3, the stored message seeds the holder
       * instead, so its contents carry over.
       */
      private h2<HisHealthData.HisDataHealth, HisHealthData.HisDataHealth.Builder, HisHealthData.HisDataHealthOrBuilder> getHealthFieldBuilder() {
        if (healthBuilder_ == null) {
          if (!(dataCase_ == 3)) {
            data_ = HisHealthData.HisDataHealth.getDefaultInstance();
          }
          healthBuilder_ = new h2<HisHealthData.HisDataHealth, HisHealthData.HisDataHealth.Builder, HisHealthData.HisDataHealthOrBuilder>(
                  (HisHealthData.HisDataHealth) data_,
                  getParentForChildren(),
                  isClean());
          // Nulled so the value has one owner; from here on every case 3 getter reads through the
          // holder.
          data_ = null;
        }
        // Set even when the holder already existed, which is how a reused holder's case becomes
        // active again after another case displaced it.
        dataCase_ = 3;
        onChanged();;
        return healthBuilder_;
      }

      /**
       * Same switch-then-return pattern for case 4.
       */
      public HisGnssData.HisDataGNSS.Builder getGnssBuilder() {
        return (HisGnssData.HisDataGNSS.Builder) getGnssFieldBuilder().e();
      }

      /**
       * Case 4 version of getHealthFieldBuilder. A gnss value already in data_ seeds the holder;
       * otherwise the holder starts from the default instance.
       */
      private h2<HisGnssData.HisDataGNSS, HisGnssData.HisDataGNSS.Builder, HisGnssData.HisDataGNSSOrBuilder> getGnssFieldBuilder() {
        if (gnssBuilder_ == null) {
          if (!(dataCase_ == 4)) {
            data_ = HisGnssData.HisDataGNSS.getDefaultInstance();
          }
          gnssBuilder_ = new h2<HisGnssData.HisDataGNSS, HisGnssData.HisDataGNSS.Builder, HisGnssData.HisDataGNSSOrBuilder>(
                  (HisGnssData.HisDataGNSS) data_,
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        dataCase_ = 4;
        onChanged();;
        return gnssBuilder_;
      }

      /**
       * Same switch-then-return pattern for case 5, going through getEcgFieldBuilder.
       */
      public HisEcgData.HisDataECG.Builder getEcgBuilder() {
        return (HisEcgData.HisDataECG.Builder) getEcgFieldBuilder().e();
      }

      /**
       * Same switch-then-return pattern for case 6.
       */
      public HisPpgData.HisDataPPG.Builder getPpgBuilder() {
        return (HisPpgData.HisDataPPG.Builder) getPpgFieldBuilder().e();
      }

      /**
       * Case 6 version; data_ is nulled after the holder takes the value.
       */
      private h2<HisPpgData.HisDataPPG, HisPpgData.HisDataPPG.Builder, HisPpgData.HisDataPPGOrBuilder> getPpgFieldBuilder() {
        if (ppgBuilder_ == null) {
          if (!(dataCase_ == 6)) {
            data_ = HisPpgData.HisDataPPG.getDefaultInstance();
          }
          ppgBuilder_ = new h2<HisPpgData.HisDataPPG, HisPpgData.HisDataPPG.Builder, HisPpgData.HisDataPPGOrBuilder>(
                  (HisPpgData.HisDataPPG) data_,
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        dataCase_ = 6;
        onChanged();;
        return ppgBuilder_;
      }

      /**
       * Same switch-then-return pattern for case 7.
       */
      public HisRriData.HisDataRRI.Builder getRriBuilder() {
        return (HisRriData.HisDataRRI.Builder) getRriFieldBuilder().e();
      }

      /**
       * Case 7 version; a reused holder keeps whatever it held before the case was switched away.
       */
      private h2<HisRriData.HisDataRRI, HisRriData.HisDataRRI.Builder, HisRriData.HisDataRRIOrBuilder> getRriFieldBuilder() {
        if (rriBuilder_ == null) {
          if (!(dataCase_ == 7)) {
            data_ = HisRriData.HisDataRRI.getDefaultInstance();
          }
          rriBuilder_ = new h2<HisRriData.HisDataRRI, HisRriData.HisDataRRI.Builder, HisRriData.HisDataRRIOrBuilder>(
                  (HisRriData.HisDataRRI) data_,
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        dataCase_ = 7;
        onChanged();;
        return rriBuilder_;
      }

      /**
       * Same switch-then-return pattern for case 8.
       */
      public HisMedicData.HisDataMedic.Builder getMedicBuilder() {
        return (HisMedicData.HisDataMedic.Builder) getMedicFieldBuilder().e();
      }

      /**
       * Case 8 version of the lazy holder creation.
       */
      private h2<HisMedicData.HisDataMedic, HisMedicData.HisDataMedic.Builder, HisMedicData.HisDataMedicOrBuilder> getMedicFieldBuilder() {
        if (medicBuilder_ == null) {
          if (!(dataCase_ == 8)) {
            data_ = HisMedicData.HisDataMedic.getDefaultInstance();
          }
          medicBuilder_ = new h2<HisMedicData.HisDataMedic, HisMedicData.HisDataMedic.Builder, HisMedicData.HisDataMedicOrBuilder>(
                  (HisMedicData.HisDataMedic) data_,
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        dataCase_ = 8;
        onChanged();;
        return medicBuilder_;
      }

      /**
       * Same switch-then-return pattern for case 9.
       */
      public HisSpo2Data.HisDataSpo2.Builder getSpo2Builder() {
        return (HisSpo2Data.HisDataSpo2.Builder) getSpo2FieldBuilder().e();
      }

      /**
       * Case 9 version of the lazy holder creation.
       */
      private h2<HisSpo2Data.HisDataSpo2, HisSpo2Data.HisDataSpo2.Builder, HisSpo2Data.HisDataSpo2OrBuilder> getSpo2FieldBuilder() {
        if (spo2Builder_ == null) {
          if (!(dataCase_ == 9)) {
            data_ = HisSpo2Data.HisDataSpo2.getDefaultInstance();
          }
          spo2Builder_ = new h2<HisSpo2Data.HisDataSpo2, HisSpo2Data.HisDataSpo2.Builder, HisSpo2Data.HisDataSpo2OrBuilder>(
                  (HisSpo2Data.HisDataSpo2) data_,
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        dataCase_ = 9;
        onChanged();;
        return spo2Builder_;
      }

      /**
       * Case 10 version. It is the only way swimBuilder_ gets set, which clearSwim and getSwim
       * rely on to know where the value lives.
       */
      private h2<HisSwimData.HisDataSwim, HisSwimData.HisDataSwim.Builder, HisSwimData.HisDataSwimOrBuilder> getSwimFieldBuilder() {
        if (swimBuilder_ == null) {
          if (!(dataCase_ == 10)) {
            data_ = HisSwimData.HisDataSwim.getDefaultInstance();
          }
          swimBuilder_ = new h2<HisSwimData.HisDataSwim, HisSwimData.HisDataSwim.Builder, HisSwimData.HisDataSwimOrBuilder>(
                  (HisSwimData.HisDataSwim) data_,
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        dataCase_ = 10;
        onChanged();;
        return swimBuilder_;
      }
      private void maybeForceBuilderInitialization() {
        // oneof sub-message builders are created lazily, so nothing is forced here
        HisData.access$8100();
      }
      
    }
  }

}
