/* Stand-in for the UART 1-wire bus: the calls the DS18B20 driver makes on it. */
#ifndef ONEWIRE_H
#define ONEWIRE_H

typedef struct onewire onewire;

onewire *ow_open(int uart);
void ow_close(onewire *bus);
int ow_search(onewire *bus, int first, unsigned char rom[8]);
void ow_command(onewire *bus, int cmd, const unsigned char rom[8]);
void ow_write_byte(onewire *bus, int b);
int ow_read_byte(onewire *bus);

#endif
