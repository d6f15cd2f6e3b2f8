/*
 * Decodes a notification from protocol-buffer wire bytes, pairing a HisDataType value with at most
 * one payload: a HisConfirm, a HisIndexTable or a HisData. Every static parseFrom overload passes
 * the shared PARSER along with its input, and PARSER builds each message through the private
 * streaming constructor. That constructor fills type_, the data_ and dataCase_ pair and the
 * unknown-field set, then freezes them.
 */
package com.melsavia.blemidautumn.bluetooth.proto;
import b.d.c.k0;
import b.d.c.l;
import b.d.c.n0;
import b.d.c.p2;
import b.d.c.v1;
import b.d.c.y;

import java.io.IOException;
import java.io.InputStream;

public final class HisDataOuterClass {

    
    public static final class HisNotification extends
            k0 implements
            HisNotificationOrBuilder {
        @Deprecated
        public static final v1<HisNotification> PARSER
                = new b.d.c.c_2<HisNotification>() {
            @Override
            public HisNotification parsePartialFrom(l input,
                                                    y extensionRegistry)
                    throws n0 {
                return new HisNotification(input, extensionRegistry);
            }
        };
        /**
         * Zero means no payload was read; 2, 3 and 4 match the payload field numbers and tell
         * which type data_ holds, so data_ may only be cast after checking this.
         */
        private int dataCase_ = 0;
        private int type_;
        private Object data_;
        /**
         * Bit 0x1 is set only when field 1 carried an enum number that HisDataType recognizes.
         */
        private int bitField0_;

        public static HisNotification parseFrom(byte[] data,
                                                y extensionRegistry) throws n0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static HisNotification parseFrom(InputStream input)
                throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        @Override
        protected Builder newBuilderForType(
                k0.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        private HisNotification() {
            // Zero is the value kept when field 1 is absent or its number is unrecognized.
            type_ = 0;
        }

        public static HisNotification parseFrom(
                InputStream input,
                y extensionRegistry)
                throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HisNotification parseFrom(l input)
                throws IOException {
            return k0.parseWithIOException(PARSER, input);
        }

        // Reads field 1 (type enum) and the oneof data fields 2, 3 and 4 from the wire format.
        private HisNotification(
                l input,
                y extensionRegistry)
                throws n0 {
            this();
            p2.b_2 unknownFields =
                    p2.g();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left three bits, ORed with the wire type:
                    // 8 is field 1 as a varint, and 18, 26 and 34 are fields 2, 3 and 4 as
                    // length-delimited values. A tag of 0 ends the loop.
                    int tag = input.J();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any other tag is handed to parseUnknownField for the unknown-field
                            // set; a false return stops parsing.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.s();
                            // An unrecognized number such as 99 is kept as unknown field 1,
                            // leaving type_ and bitField0_ unchanged.
                            if (HisDataType.valueOf(rawValue) == null) {
                                unknownFields.s(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                type_ = rawValue;
                            }
                            break;
                        }
                        case 18: {
                            HisConfirm.Builder subBuilder = null;
                            // If this payload already appeared earlier, the new copy is merged
                            // into it field by field. A different earlier payload is simply
                            // replaced, because the last member of the group that is read wins.
                            if (dataCase_ == 2) {
                                subBuilder = ((HisConfirm) data_).toBuilder();
                            }
                            data_ =
                                    input.z(HisConfirm.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((HisConfirm) data_);
                                data_ = subBuilder.buildPartial();
                            }
                            dataCase_ = 2;
                            break;
                        }
                        case 26: {
                            HisIndexTable.Builder subBuilder = null;
                            // Same merge-or-replace rule as field 2, for the index-table payload.
                            if (dataCase_ == 3) {
                                subBuilder = ((HisIndexTable) data_).toBuilder();
                            }
                            data_ =
                                    input.z(HisIndexTable.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((HisIndexTable) data_);
                                data_ = subBuilder.buildPartial();
                            }
                            dataCase_ = 3;
                            break;
                        }
                        case 34: {
                            HisData.Builder subBuilder = null;
                            // Same merge-or-replace rule, for the HisData payload.
                            if (dataCase_ == 4) {
                                subBuilder = ((HisData) data_).toBuilder();
                            }
                            data_ =
                                    input.z(HisData.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((HisData) data_);
                                data_ = subBuilder.buildPartial();
                            }
                            dataCase_ = 4;
                            break;
                        }
                    }
                }
            } catch (n0 e) {
                // Attaches the partly filled message so callers can see what was read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped in the same exception type, carrying the partial
                // message too.
                throw new n0(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so partial messages still get their unknown fields and are
                // made immutable.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static HisNotification parseFrom(
                l input,
                y extensionRegistry)
                throws IOException {
            return k0.parseWithIOException(PARSER, input, extensionRegistry);
        }
    }

}
