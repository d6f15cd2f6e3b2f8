/*
 * Holds one history record: a required seq number plus at most one payload, which is either a
 * status enum or one of eight sub-messages (health, GNSS, ECG, PPG, RRI, medic, SpO2, swim). The
 * parsing constructor reads tagged fields into seq_/bitField0_ and the single data_/dataCase_
 * pair, and PARSER and every static parseFrom route through it. Getters, isInitialized, writeTo,
 * getSerializedSize and hashCode all branch on the same case numbers 2 to 10. The last three cache
 * their results on the instance. The nested Builder keeps the same case/value pair and can move a
 * payload into a lazily created field builder.
 */
package com.melsavia.blemidautumn.bluetooth.proto;
import b.d.c.h1;
import b.d.c.h2;
import b.d.c.k;
import b.d.c.k0;
import b.d.c.l;
import b.d.c.n;
import b.d.c.n0;
import b.d.c.p2;
import b.d.c.r;
import b.d.c.v1;
import b.d.c.y;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder whose two static members, the descriptor and the accessor table, are shared by the
 * message and its Builder.
 */
public final class HisDataOuterClass {
  /**
   * Returned by Builder.getDescriptor, so message and builder report the same descriptor.
   */
  private static final r.b_2
    internal_static_HisData_descriptor;
  /**
   * Shared by all instances; internalGetFieldAccessorTable hands back this same object on every
   * call.
   */
  private static final
    k0.f_2
      internal_static_HisData_fieldAccessorTable;

  /**
   * Protobuf type {@code HisData}
   */
  public static final class HisData extends
      k0 implements
      HisDataOrBuilder {
  /**
   * Built once at class load; toBuilder compares against it by identity, and
   * getDefaultInstanceForType returns it.
   */
  private static final HisData DEFAULT_INSTANCE;
  
  static {
    DEFAULT_INSTANCE = new HisData();
  }

  /**
   * parsePartialFrom just runs the parsing constructor, so every static parseFrom overload ends up
   * in that constructor's tag loop.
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
   * Bit 0 records whether seq was read or set, because seq_ alone cannot tell an explicit 0 from
   * absence.
   */
  private int bitField0_;
  /**
   * 0 means no payload; 2 to 10 equal the payload's field number. data_ holds an Integer for case
   * 2 and the matching sub-message for 3 to 10, and the casts in the getters throw if the two ever
   * disagree.
   */
  private int dataCase_ = 0;
  private Object data_;

  private int seq_;
  /**
   * <pre>
   *序号
   * </pre>
   *
   * <code>required int32 seq = 1;</code>
   * @return Whether the seq field is set.
   */
  @Override
  public boolean hasSeq() {
    // Reads the presence bit, not seq_, so a seq of 0 taken from the wire still reports true.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   *序号
   * </pre>
   *
   * <code>required int32 seq = 1;</code>
   * @return The seq.
   */
  @Override
  public int getSeq() {
    return seq_;
  }

  @Override
  public boolean hasStatus() {
    return dataCase_ == 2;
  }
  @Override
  public HisDataStatus getStatus() {
    // The status is stored as its raw Integer and converted on each call. A number with no enum
    // constant, or any other active case, yields STATUS_OK, so only hasStatus tells a real
    // STATUS_OK apart.
    if (dataCase_ == 2) {
      @SuppressWarnings("deprecation")
      HisDataStatus result = HisDataStatus.valueOf(
          ((Integer) data_).intValue());
      return result == null ? HisDataStatus.STATUS_OK : result;
    }
    return HisDataStatus.STATUS_OK;
  }

  @Override
  public boolean hasHealth() {
    return dataCase_ == 3;
  }
  @Override
  public HisHealthData.HisDataHealth getHealth() {
    if (dataCase_ == 3) {
       // Never returns null: when another case is active, or none is, the caller gets the empty
       // default health message instead.
       return (HisHealthData.HisDataHealth) data_;
    }
    return HisHealthData.HisDataHealth.getDefaultInstance();
  }

  @Override
  public HisHealthData.HisDataHealthOrBuilder getHealthOrBuilder() {
    // Returns the very same object as getHealth; the OrBuilder type only narrows what the caller
    // may do with it.
    if (dataCase_ == 3) {
       return (HisHealthData.HisDataHealth) data_;
    }
    return HisHealthData.HisDataHealth.getDefaultInstance();
  }

  /**
   * GNSS and the cases after it repeat the health pattern with their own field number as the
   * dataCase_ value, 4 through 10.
   */
  @Override
  public boolean hasGnss() {
    return dataCase_ == 4;
  }
  @Override
  public HisGnssData.HisDataGNSS getGnss() {
    if (dataCase_ == 4) {
       return (HisGnssData.HisDataGNSS) data_;
    }
    return HisGnssData.HisDataGNSS.getDefaultInstance();
  }

  @Override
  public HisGnssData.HisDataGNSSOrBuilder getGnssOrBuilder() {
    if (dataCase_ == 4) {
       return (HisGnssData.HisDataGNSS) data_;
    }
    return HisGnssData.HisDataGNSS.getDefaultInstance();
  }

  @Override
  public boolean hasEcg() {
    return dataCase_ == 5;
  }

  @Override
  public HisEcgData.HisDataECG getEcg() {
    if (dataCase_ == 5) {
       return (HisEcgData.HisDataECG) data_;
    }
    return HisEcgData.HisDataECG.getDefaultInstance();
  }

  @Override
  public HisEcgData.HisDataECGOrBuilder getEcgOrBuilder() {
    if (dataCase_ == 5) {
       return (HisEcgData.HisDataECG) data_;
    }
    return HisEcgData.HisDataECG.getDefaultInstance();
  }

  @Override
  public boolean hasPpg() {
    return dataCase_ == 6;
  }
  @Override
  public HisPpgData.HisDataPPG getPpg() {
    if (dataCase_ == 6) {
       return (HisPpgData.HisDataPPG) data_;
    }
    return HisPpgData.HisDataPPG.getDefaultInstance();
  }

  @Override
  public HisPpgData.HisDataPPGOrBuilder getPpgOrBuilder() {
    if (dataCase_ == 6) {
       return (HisPpgData.HisDataPPG) data_;
    }
    return HisPpgData.HisDataPPG.getDefaultInstance();
  }

  @Override
  public boolean hasRri() {
    return dataCase_ == 7;
  }
  @Override
  public HisRriData.HisDataRRI getRri() {
    if (dataCase_ == 7) {
       return (HisRriData.HisDataRRI) data_;
    }
    return HisRriData.HisDataRRI.getDefaultInstance();
  }

  @Override
  public HisRriData.HisDataRRIOrBuilder getRriOrBuilder() {
    if (dataCase_ == 7) {
       return (HisRriData.HisDataRRI) data_;
    }
    return HisRriData.HisDataRRI.getDefaultInstance();
  }

  @Override
  public boolean hasMedic() {
    return dataCase_ == 8;
  }
  @Override
  public HisMedicData.HisDataMedic getMedic() {
    if (dataCase_ == 8) {
       return (HisMedicData.HisDataMedic) data_;
    }
    return HisMedicData.HisDataMedic.getDefaultInstance();
  }

  @Override
  public HisMedicData.HisDataMedicOrBuilder getMedicOrBuilder() {
    if (dataCase_ == 8) {
       return (HisMedicData.HisDataMedic) data_;
    }
    return HisMedicData.HisDataMedic.getDefaultInstance();
  }

  @Override
  public boolean hasSpo2() {
    return dataCase_ == 9;
  }
  @Override
  public HisSpo2Data.HisDataSpo2 getSpo2() {
    if (dataCase_ == 9) {
       return (HisSpo2Data.HisDataSpo2) data_;
    }
    return HisSpo2Data.HisDataSpo2.getDefaultInstance();
  }

  @Override
  public HisSpo2Data.HisDataSpo2OrBuilder getSpo2OrBuilder() {
    if (dataCase_ == 9) {
       return (HisSpo2Data.HisDataSpo2) data_;
    }
    return HisSpo2Data.HisDataSpo2.getDefaultInstance();
  }

  @Override
  public boolean hasSwim() {
    return dataCase_ == 10;
  }
  @Override
  public HisSwimData.HisDataSwim getSwim() {
    if (dataCase_ == 10) {
       return (HisSwimData.HisDataSwim) data_;
    }
    return HisSwimData.HisDataSwim.getDefaultInstance();
  }

  @Override
  public HisSwimData.HisDataSwimOrBuilder getSwimOrBuilder() {
    if (dataCase_ == 10) {
       return (HisSwimData.HisDataSwim) data_;
    }
    return HisSwimData.HisDataSwim.getDefaultInstance();
  }

  @Override
  public v1<HisData> getParserForType() {
    return PARSER;
  }

  @Override
  public final p2 getUnknownFields() {
    // Filled by the parsing constructor's finally block with every field the tag loop did not
    // recognise, plus status numbers that have no enum constant.
    return unknownFields;
  }

  @Override
  protected k0.f_2 internalGetFieldAccessorTable() {
    // The same shared static table is returned to every instance and used for both HisData and
    // Builder.
    k0.f_2 table = internal_static_HisData_fieldAccessorTable;
    table.e(HisData.class, Builder.class);
    return table;
  }

  /**
   * -1 means not yet checked, 0 cached false, 1 cached true; the cache is never reset on this
   * instance.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // seq is required, so a message without it fails even when its payload is complete.
    if (!hasSeq()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // At most one of the following has* checks can be true since dataCase_ holds one value. A
    // status payload needs no check because an enum has no required fields.
    if (hasHealth()) {
      if (!getHealth().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasGnss()) {
      if (!getGnss().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasEcg()) {
      if (!getEcg().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasPpg()) {
      if (!getPpg().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasRri()) {
      if (!getRri().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasMedic()) {
      if (!getMedic().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasSpo2()) {
      if (!getSpo2().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasSwim()) {
      if (!getSwim().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(n output)
                      throws IOException {
    // Fields are written in ascending field number, seq then whichever single payload case is
    // active, and then the preserved unknown fields.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.w0(1, seq_);
    }
    if (dataCase_ == 2) {
      output.u0(2, (Integer) data_);
    }
    if (dataCase_ == 3) {
      output.K0(3, (HisHealthData.HisDataHealth) data_);
    }
    if (dataCase_ == 4) {
      output.K0(4, (HisGnssData.HisDataGNSS) data_);
    }
    if (dataCase_ == 5) {
      output.K0(5, (HisEcgData.HisDataECG) data_);
    }
    if (dataCase_ == 6) {
      output.K0(6, (HisPpgData.HisDataPPG) data_);
    }
    if (dataCase_ == 7) {
      output.K0(7, (HisRriData.HisDataRRI) data_);
    }
    if (dataCase_ == 8) {
      output.K0(8, (HisMedicData.HisDataMedic) data_);
    }
    if (dataCase_ == 9) {
      output.K0(9, (HisSpo2Data.HisDataSpo2) data_);
    }
    if (dataCase_ == 10) {
      output.K0(10, (HisSwimData.HisDataSwim) data_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks an uncomputed size; once computed, the total is reused, which relies on the message
    // not changing.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += n
        .n(1, seq_);
    }
    // Each branch must mirror the matching writeTo branch exactly, or the size reported ahead of
    // writing would not match the bytes written.
    if (dataCase_ == 2) {
      size += n
        .l(2, (Integer) data_);
    }
    if (dataCase_ == 3) {
      size += n.G(3, (HisHealthData.HisDataHealth) data_);
    }
    if (dataCase_ == 4) {
      size += n.G(4, (HisGnssData.HisDataGNSS) data_);
    }
    if (dataCase_ == 5) {
      size += n.G(5, (HisEcgData.HisDataECG) data_);
    }
    if (dataCase_ == 6) {
      size += n.G(6, (HisPpgData.HisDataPPG) data_);
    }
    if (dataCase_ == 7) {
      size += n.G(7, (HisRriData.HisDataRRI) data_);
    }
    if (dataCase_ == 8) {
      size += n.G(8, (HisMedicData.HisDataMedic) data_);
    }
    if (dataCase_ == 9) {
      size += n.G(9, (HisSpo2Data.HisDataSpo2) data_);
    }
    if (dataCase_ == 10) {
      size += n.G(10, (HisSwimData.HisDataSwim) data_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public int hashCode() {
    // Zero means not cached, so a hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in its field number before its value, so the same value in
    // different fields hashes differently. With seq = 5, hash becomes 37*hash + 1, then 53*that +
    // 5.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasSeq()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getSeq();
    }
    switch (dataCase_) {
      case 2:
        hash = (37 * hash) + 2;
        // Hashes the enum's number rather than the enum object, so the result does not depend on
        // object identity.
        hash = (53 * hash) + getStatus().getNumber();
        break;
      case 3:
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getHealth().hashCode();
        break;
      case 4:
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getGnss().hashCode();
        break;
      case 5:
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getEcg().hashCode();
        break;
      case 6:
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getPpg().hashCode();
        break;
      case 7:
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getRri().hashCode();
        break;
      case 8:
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getMedic().hashCode();
        break;
      case 9:
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getSpo2().hashCode();
        break;
      case 10:
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getSwim().hashCode();
        break;
      // No payload adds nothing, so two messages differing only in seq and unknown fields hash
      // apart solely through those.
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  private HisData(k0.b_2<?> builder) {
    super(builder);
  }

  private HisData() {
    // dataCase_ is already 0 from its field initializer, so a fresh instance has no payload and
    // reports seq as unset.
    seq_ = 0;
  }

  // Reads tagged fields, where each tag is (field number << 3) | wire type.
  private HisData(
      l input,
      y extensionRegistry)
      throws n0 {
    // Runs the no-argument constructor first so seq_ and dataCase_ start from their defaults
    // before any tag is applied.
    this();
    p2.b_2 unknownFieldsBuilder = p2.g();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means the input is exhausted and ends the loop.
        int tag = input.J();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 13: {
            bitField0_ |= 0x00000001;
            seq_ = input.t();
            break;
          }
          case 16: {
            // An unrecognised status number goes into the unknown fields under field 2 and leaves
            // dataCase_ unchanged, so an earlier payload survives. A known number replaces
            // whatever payload was there.
            int rawValue = input.s();
            @SuppressWarnings("deprecation")
            HisDataStatus value = HisDataStatus.valueOf(rawValue);
            if (value == null) {
              unknownFieldsBuilder.s(2, rawValue);
            } else {
              dataCase_ = 2;
              data_ = rawValue;
            }
            break;
          }
          case 26: {
            // A second occurrence of the same field is merged into the first; a payload from a
            // different case is simply replaced. Health followed by health merges the two, while
            // health followed by GNSS keeps only GNSS.
            HisHealthData.HisDataHealth.Builder subBuilder = null;
            if (dataCase_ == 3) {
              subBuilder = ((HisHealthData.HisDataHealth) data_).toBuilder();
            }
            // Tag 26 decodes as 26 >> 3 = 3 for field 3 and 26 & 7 = 2 for a length-delimited
            // value; tags 34 to 82 follow the same scheme for fields 4 to 10.
            data_ = input.z(HisHealthData.HisDataHealth.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HisHealthData.HisDataHealth) data_);
              data_ = subBuilder.buildPartial();
            }
            dataCase_ = 3;
            break;
          }
          case 34: {
            HisGnssData.HisDataGNSS.Builder subBuilder = null;
            if (dataCase_ == 4) {
              subBuilder = ((HisGnssData.HisDataGNSS) data_).toBuilder();
            }
            data_ = input.z(HisGnssData.HisDataGNSS.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HisGnssData.HisDataGNSS) data_);
              data_ = subBuilder.buildPartial();
            }
            dataCase_ = 4;
            break;
          }
          case 42: {
            HisEcgData.HisDataECG.Builder subBuilder = null;
            if (dataCase_ == 5) {
              subBuilder = ((HisEcgData.HisDataECG) data_).toBuilder();
            }
            data_ = input.z(HisEcgData.HisDataECG.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HisEcgData.HisDataECG) data_);
              data_ = subBuilder.buildPartial();
            }
            dataCase_ = 5;
            break;
          }
          case 50: {
            HisPpgData.HisDataPPG.Builder subBuilder = null;
            if (dataCase_ == 6) {
              subBuilder = ((HisPpgData.HisDataPPG) data_).toBuilder();
            }
            data_ = input.z(HisPpgData.HisDataPPG.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HisPpgData.HisDataPPG) data_);
              data_ = subBuilder.buildPartial();
            }
            dataCase_ = 6;
            break;
          }
          case 58: {
            HisRriData.HisDataRRI.Builder subBuilder = null;
            if (dataCase_ == 7) {
              subBuilder = ((HisRriData.HisDataRRI) data_).toBuilder();
            }
            data_ = input.z(HisRriData.HisDataRRI.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HisRriData.HisDataRRI) data_);
              data_ = subBuilder.buildPartial();
            }
            dataCase_ = 7;
            break;
          }
          case 66: {
            HisMedicData.HisDataMedic.Builder subBuilder = null;
            if (dataCase_ == 8) {
              subBuilder = ((HisMedicData.HisDataMedic) data_).toBuilder();
            }
            data_ = input.z(HisMedicData.HisDataMedic.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HisMedicData.HisDataMedic) data_);
              data_ = subBuilder.buildPartial();
            }
            dataCase_ = 8;
            break;
          }
          case 74: {
            HisSpo2Data.HisDataSpo2.Builder subBuilder = null;
            if (dataCase_ == 9) {
              subBuilder = ((HisSpo2Data.HisDataSpo2) data_).toBuilder();
            }
            data_ = input.z(HisSpo2Data.HisDataSpo2.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HisSpo2Data.HisDataSpo2) data_);
              data_ = subBuilder.buildPartial();
            }
            dataCase_ = 9;
            break;
          }
          case 82: {
            HisSwimData.HisDataSwim.Builder subBuilder = null;
            if (dataCase_ == 10) {
              subBuilder = ((HisSwimData.HisDataSwim) data_).toBuilder();
            }
            data_ = input.z(HisSwimData.HisDataSwim.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HisSwimData.HisDataSwim) data_);
              data_ = subBuilder.buildPartial();
            }
            dataCase_ = 10;
            break;
          }
          default: {
            // Unrecognised tags are kept in unknownFieldsBuilder; a false result stops the loop
            // just as tag 0 does.
            if (!parseUnknownField(
                input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (n0 e) {
      // Attaches this partly filled message to the exception so the caller can inspect whatever
      // was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new n0(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the unfinished message passed along with an exception
      // still carries the unknown fields gathered so far.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static HisData parseFrom(
      k data,
      y extensionRegistry)
      throws n0 {
    // All parseFrom overloads delegate to PARSER; the InputStream and stream-reader variants
    // declare IOException, while the byte-based ones declare only the parse exception type.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HisData parseFrom(
      byte[] data)
      throws n0 {
    return PARSER.parseFrom(data);
  }
  public static HisData parseFrom(
      byte[] data,
      y extensionRegistry)
      throws n0 {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HisData parseFrom(InputStream input)
      throws IOException {
    return k0
        .parseWithIOException(PARSER, input);
  }
  public static HisData parseFrom(
      InputStream input,
      y extensionRegistry)
      throws IOException {
    return k0
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static HisData parseDelimitedFrom(
      InputStream input,
      y extensionRegistry)
      throws IOException {
    // Uses the delimited variant, unlike the plain InputStream overloads above, and takes an
    // extension registry.
    return k0
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static HisData parseFrom(
      l input)
      throws IOException {
    return k0
        .parseWithIOException(PARSER, input);
  }
  public static HisData parseFrom(
      l input,
      y extensionRegistry)
      throws IOException {
    return k0
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public HisData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public h1 getDefaultInstanceForType_2() {
    // Returns the same DEFAULT_INSTANCE under the broader h1 return type.
    return getDefaultInstanceForType();
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }

  @Override
  public h1.a_2 newBuilderForType_2() {
    // Same builder as newBuilderForType, exposed under the broader h1.a_2 type.
    return newBuilderForType();
  }

  public static Builder newBuilder(HisData prototype) {
    // Starts from an empty builder and merges the prototype's fields into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so it gets a bare new Builder; any other message
    // is copied in through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public h1.a_2 toBuilder_2() {
    return toBuilder();
  }

  @Override
  protected Builder newBuilderForType(
      k0.c_2 parent) {
    // The builder is created with the given parent, which is later passed on to nested field
    // builders through getParentForChildren.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code HisData}
   */
  public static final class Builder extends
      b.d.c.k0.b_2<
        Builder> implements
      HisDataOrBuilder {
    /**
     * Mirrors the message's case/value pair. Once a field builder exists for a case, the value
     * lives in that builder and data_ is left null, as getEcgFieldBuilder shows.
     */
    private int dataCase_ = 0;
    private Object data_;

    private int bitField0_;

    private int seq_ ;

    /**
     * One field builder per sub-message case, each null until first requested.
     */
    private h2<HisHealthData.HisDataHealth, HisHealthData.HisDataHealth.Builder, HisHealthData.HisDataHealthOrBuilder> healthBuilder_;

    private h2<HisGnssData.HisDataGNSS, HisGnssData.HisDataGNSS.Builder, HisGnssData.HisDataGNSSOrBuilder> gnssBuilder_;

    private h2<HisEcgData.HisDataECG, HisEcgData.HisDataECG.Builder, HisEcgData.HisDataECGOrBuilder> ecgBuilder_;

    private h2<HisPpgData.HisDataPPG, HisPpgData.HisDataPPG.Builder, HisPpgData.HisDataPPGOrBuilder> ppgBuilder_;

    private h2<HisRriData.HisDataRRI, HisRriData.HisDataRRI.Builder, HisRriData.HisDataRRIOrBuilder> rriBuilder_;

    private h2<HisMedicData.HisDataMedic, HisMedicData.HisDataMedic.Builder, HisMedicData.HisDataMedicOrBuilder> medicBuilder_;

    private h2<HisSpo2Data.HisDataSpo2, HisSpo2Data.HisDataSpo2.Builder, HisSpo2Data.HisDataSpo2OrBuilder> spo2Builder_;

    private h2<HisSwimData.HisDataSwim, HisSwimData.HisDataSwim.Builder, HisSwimData.HisDataSwimOrBuilder> swimBuilder_;

    public static final r.b_2
        getDescriptor() {
      return internal_static_HisData_descriptor;
    }

    /**
     * Moves the ecg value into a nested field builder and selects ecg as the set data case.
     */
    private h2<
        HisEcgData.HisDataECG, HisEcgData.HisDataECG.Builder, HisEcgData.HisDataECGOrBuilder>
        getEcgFieldBuilder() {
      if (ecgBuilder_ == null) {
        // If ECG is not the active case, the builder is seeded with the empty ECG message, so any
        // other payload held in data_ is dropped.
        if (!(dataCase_ == 5)) {
          data_ = HisEcgData.HisDataECG.getDefaultInstance();
        }
        ecgBuilder_ = new h2<
            HisEcgData.HisDataECG, HisEcgData.HisDataECG.Builder, HisEcgData.HisDataECGOrBuilder>(
                (HisEcgData.HisDataECG) data_,
                getParentForChildren(),
                isClean());
        // The h2 instance now owns the ECG value, so for case 5 the payload must be read through
        // ecgBuilder_ and not through data_.
        data_ = null;
      }
      // Runs even when the builder already existed, so every call switches the payload to ECG and
      // marks the builder changed.
      dataCase_ = 5;
      onChanged();
      return ecgBuilder_;
    }

  }
}
}
